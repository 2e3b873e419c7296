/*
 * Re-exports a few string resource ids as constants, so callers read them here instead of from R.
 */
package com;

import com.mobile.number.locator.phone.caller.location.R;

/** The string ids the screens read through this class. */
public final class AppStrings {
    public static final int app_name = R.string.app_name;
    public static final int email_not_found = R.string.email_not_found;
    public static final int rate_support_title = R.string.rate_support_title;
    /**
     * Each constant holds the same id as the R.string entry of the same name.
     */
    public static final int rate_supprot_msg = R.string.rate_supprot_msg;
    public static final int rate_supprot_cancel = R.string.rate_supprot_cancel;
    public static final int rate_supprot_OK = R.string.rate_supprot_OK;
}
