/*
 * Home card that uses HomeCardClickListener's flow with the event name "flash_alert" and
 * FlashAlertActivity as its screen.
 */
package com;

import id.loc.caller.ui.activity.FlashAlertActivity;
import id.loc.caller.ui.fragment.LocatorFragment;

/** Home card: opens FlashAlertActivity. */
public final class FlashClickListener extends HomeCardClickListener {
    public FlashClickListener(LocatorFragment fragment) {
        super(fragment, "flash_alert", FlashAlertActivity.class);
    }
}
