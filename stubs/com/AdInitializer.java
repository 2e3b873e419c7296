// Stands in for the ad SDK's initialisation (not served here): nothing to start.
package com;

public final class AdInitializer {
    public static void initialize() {
    }

    public static void init() {
        initialize();
    }
}
