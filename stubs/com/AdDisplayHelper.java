// Stands in for the older version's step before showing an interstitial (of an ad SDK not served here): nothing to prepare.
package com;

public final class AdDisplayHelper {
    public static void prepare() {
    }
}
