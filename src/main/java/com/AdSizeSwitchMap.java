package com;

// Maps the ordinals of com.facebook.ads.e to switch case indices.
public class AdSizeSwitchMap {
    public static final int[] AD_SIZE_VALUES;

    static {
        com.facebook.ads.e.values();
        // Two slots indexed by ordinal; a slot left unset stays 0, matching no case.
        AD_SIZE_VALUES = new int[2];
        try {
            AD_SIZE_VALUES[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            AD_SIZE_VALUES[1] = 2;
        } catch (NoSuchFieldError ignored) {}
    }
}
