// Stands in for the ad placements the app keeps under this name (ad SDK not served here).
package com;

public final class AdFactory {
    public static final AdConfig2 PERMISSIONS = new AdConfig2("PERMISSIONS");
}
