// Stands in for the ad SDK's placement settings (not served here).
package com;

public final class PlacementConfig {
}
