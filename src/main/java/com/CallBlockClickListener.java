/*
 * Passes HomeCardClickListener the label call_blocker and the screen the card starts.
 */
package com;

import id.loc.caller.ui.activity.BlockActivity;
import id.loc.caller.ui.fragment.LocatorFragment;

/** Home card: opens BlockActivity. */
public final class CallBlockClickListener extends HomeCardClickListener {
    public CallBlockClickListener(LocatorFragment fragment) {
        super(fragment, "call_blocker", BlockActivity.class);
    }
}
