/*
 * Lists three kinds of ad event: request, impression and click.
 */
package com;

public enum AdEventType {
    REQUEST,
    IMPRESSION,
    CLICK;

    AdEventType() {
    }
}
