// Stands in for the ad SDK's price-threshold modes (not served here).
package com;

public enum ThresholdMode {
    AB_TEST, BY_PERCENT, BY_PRIORITY, DEFERRED
}
