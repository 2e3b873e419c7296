// Stands in for the ad SDK's initialisation (not served here), under the name AppConfig uses.
package com;

public final class AdsInitializer {
    public static void initialize() {
        AdInitializer.initialize();
    }
}
