// Stands in for the older version's ad show callback (of an ad SDK not served here).
package com;

public interface AdCallback {
    void onAdShown();

    void onAdClosed();
}
