/*
 * Only supplies the fragment, the key "phone_info" and the target class; the click behaviour comes
 * from HomeCardClickListener.
 */
package com;

import id.loc.caller.ui.activity.PhoneInfoActivity;
import id.loc.caller.ui.fragment.LocatorFragment;

/** Home card: opens PhoneInfoActivity. */
public final class PhoneInfoClickListener extends HomeCardClickListener {
    public PhoneInfoClickListener(LocatorFragment fragment) {
        super(fragment, "phone_info", PhoneInfoActivity.class);
    }
}
