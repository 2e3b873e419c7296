// Stands in for the app's ad placement (the ad SDK's placement config, not served here): a named placement that never has an ad.
package com;

public class AdConfig2 {
    public final String name;

    public AdConfig2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
