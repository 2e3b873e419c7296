// Stands in for the ad SDK's ad unit with its price threshold (not served here).
package com;

public final class AdUnit {
    public final String id;
    public final float threshold;

    public AdUnit(String id, float threshold) {
        this.id = id;
        this.threshold = threshold;
    }
}
