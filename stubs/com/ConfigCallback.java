// Stands in for the ad SDK's deferred-setup callback (not served here): running it starts the (ad-less) ad config.
package com;

public final class ConfigCallback implements Runnable {
    private final AdConfig config;
    private final HostActivity host;

    public ConfigCallback(AdConfig config, HostActivity host) {
        this.config = config;
        this.host = host;
    }

    @Override
    public void run() {
        config.start(host);
    }
}
