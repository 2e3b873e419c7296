// Stands in for the older version's ad placement type (the ad SDK's placement config, not served here).
package com;

public class AdPlacement extends AdConfig2 {
    public AdPlacement(String name) {
        super(name);
    }
}
