/*
 * Screen orientations paired with the integer codes 0 to 2; fromValue maps a code back to its
 * constant.
 */
package com;

public enum ScreenOrientation {
    UNSPECIFIED(0),
    PORTRAIT(1),
    LANDSCAPE(2);
    
    public int value;

    private ScreenOrientation(int i) {
        this.value = i;
    }

    public static ScreenOrientation fromValue(int i) {
        for (ScreenOrientation screenOrientation : values()) {
            if (screenOrientation.value == i) {
                return screenOrientation;
            }
        }
        // Unknown codes fall back to PORTRAIT, not UNSPECIFIED; for example, fromValue(7) returns
        // PORTRAIT.
        return PORTRAIT;
    }
}
