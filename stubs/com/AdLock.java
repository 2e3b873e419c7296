// Stands in for the ad SDK's show lock (not served here): only its class object is used as a monitor.
package com;

public final class AdLock {
}
