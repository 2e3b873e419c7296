// Stands in for the ad SDK's ad unit with its price threshold (not served here).
package com;

public final class AdUnit {
    public AdUnit(String id, float threshold) {
    }
}
