/*
 * Pairs an ad error type with a message, falling back to the type's default message when the given
 * one is null or empty.
 */
package com;

import android.text.TextUtils;

public class AdErrorCode {
    public final AdErrorType errorType;
    public final String message;

    public AdErrorCode(AdErrorType adErrorType, String str) {
        if (TextUtils.isEmpty(str)) {
            str = adErrorType.defaultMessage;
        }
        this.errorType = adErrorType;
        this.message = str;
    }
}
