// Stands in for the ad SDK's full-screen ad loader (not served here): it never has an ad to show.
package com;

public final class AdLoader3 {
    public static long lastLoadTime;
}
