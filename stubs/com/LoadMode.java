// Stands in for the ad SDK's load modes (not served here).
package com;

public enum LoadMode {
    DEFAULT
}
