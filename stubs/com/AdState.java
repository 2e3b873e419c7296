// Stands in for the ad SDK's global on/off state (not served here).
package com;

public final class AdState {
    public static AdState instance;
    public boolean enabled;

    public static synchronized void ensureInstance() {
        if (instance == null) {
            instance = new AdState();
        }
    }
}
