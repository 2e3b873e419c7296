// Stands in for the ad SDK's deferred-setup callback (not served here), which the host would run to finish the setup.
package com;

public final class ConfigCallback {
    public ConfigCallback(AdConfig config, HostActivity host) {
    }
}
