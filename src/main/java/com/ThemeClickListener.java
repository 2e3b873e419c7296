/*
 * Hands the locator fragment, "live_theme" and ThemeActivity.class to HomeCardClickListener, which
 * does the work.
 */
package com;

import id.loc.caller.ui.activity.ThemeActivity;
import id.loc.caller.ui.fragment.LocatorFragment;

/** Home card: opens ThemeActivity. */
public final class ThemeClickListener extends HomeCardClickListener {
    public ThemeClickListener(LocatorFragment fragment) {
        super(fragment, "live_theme", ThemeActivity.class);
    }
}
