package com;

import com.mobile.number.locator.phone.caller.location.R;

/** The styleables the app's custom views read, by the names those views use. */
public final class StyleableAttrs {
    public static final int[] NativeAdViewGroup = R.styleable.NativeAdViewGroup;
    public static final int[] XCRoundRectImageView = R.styleable.XCRoundRectImageView;
}
