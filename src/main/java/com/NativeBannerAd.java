/*
 * Ad result whose type is always NATIVE_BANNER.
 */
package com;

public class NativeBannerAd extends AdResult {
    @Override
    public final AdType getType() {
        return AdType.NATIVE_BANNER;
    }
}
