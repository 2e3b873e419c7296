/*
 * Lifecycle callbacks whose start, stop and destroy hooks do nothing.
 */
package com;

public class NoOpLifecycleListener implements LifecycleCallbacks {
    @Override
    public void onStop() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onDestroy() {
    }
}
