// Stands in for the ad SDK's app-open ad settings (not served here).
package com;

public class AppOpenAdConfig {
    public AdConfig2 timeout;
    public long timeoutMillis;
    public AdCallback2 callback;
}
