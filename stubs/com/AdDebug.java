// Stands in for the ad SDK's debug switch (not served here).
package com;

public final class AdDebug {
    public static boolean enabled;
}
