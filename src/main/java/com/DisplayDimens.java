/*
 * Pixel sizes taken from the density at class load for 200, 200 and 50 dp, so density 2.0 gives
 * 400, 400 and 100.
 */
package com;

public class DisplayDimens {
    public static final int LARGE_SIZE;
    public static final int MEDIUM_SIZE;
    public static final int SMALL_SIZE;

    static {
        float f = DeviceMetrics.density;
        LARGE_SIZE = (int) (f * 200.0f);
        MEDIUM_SIZE = (int) (f * 200.0f);
        SMALL_SIZE = (int) (f * 50.0f);
    }
}
