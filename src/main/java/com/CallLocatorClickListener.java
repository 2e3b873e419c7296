/*
 * Gives HomeCardClickListener the label caller_locator and the activity the card opens. The click
 * itself is handled in the base class.
 */
package com;

import id.loc.caller.ui.activity.CallerLocatorActivity;
import id.loc.caller.ui.fragment.LocatorFragment;

/** Home card: opens CallerLocatorActivity. */
public final class CallLocatorClickListener extends HomeCardClickListener {
    public CallLocatorClickListener(LocatorFragment fragment) {
        super(fragment, "caller_locator", CallerLocatorActivity.class);
    }
}
