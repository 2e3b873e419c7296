/*
 * Callback pair for the start and stop lifecycle events.
 */
package com;

public interface LifecycleCallback {
    void onStart();

    void onStop();
}
