/*
 * Runnable that updates the controller's currentOrientation from a rotation in degrees, using the
 * configuration values 1 for portrait and 2 for landscape. It does nothing when the controller is
 * disabled. When the activity's requested orientation is locked to match its current
 * configuration, the value is set directly; otherwise the rotation must fall in the matching
 * ranges.
 */
package com;

public class OrientationUpdater implements Runnable {
    public final OrientationController controller;
    public final int rotation;

    public OrientationUpdater(OrientationController manager, int rotation) {
        this.controller = manager;
        this.rotation = rotation;
    }

    @Override
    public void run() {
        // Returns before touching activityRef when disabled; past this point, activityRef.get()
        // must not be null.
        if (!this.controller.isEnabled()) {
            return;
        }
        int requestedOrientation;
        int orientation = this.controller.activityRef.get().getResources().getConfiguration().orientation;
        // Configuration orientation 2 is landscape and requested orientation 0 is the fixed
        // landscape request, so a locked landscape activity sets 2 whatever the rotation.
        if (orientation == 2) {
            if (this.controller.activityRef.get().getRequestedOrientation() == 0) {
                OrientationController manager = this.controller;
                requestedOrientation = manager.currentOrientation;
                if (requestedOrientation != 2 && requestedOrientation != 2) {
                    manager.currentOrientation = 2;
                    OrientationController shared = OrientationController.DEFAULT;
                }
            } else {
                // landscape only when the device is turned sideways
                int degrees = this.rotation;
                // Example: a rotation of 90 or 270 falls in one of these ranges and sets 2, while
                // 180 leaves the value as it is.
                if ((45 <= degrees && degrees < 135) || (225 <= degrees && degrees < 315)) {
                    OrientationController manager2 = this.controller;
                    if (manager2.currentOrientation != 2) {
                        manager2.currentOrientation = 2;
                        OrientationController shared = OrientationController.DEFAULT;
                    }
                }
            }
        } else if (this.controller.activityRef.get().getResources().getConfiguration().orientation == 1) {
            if (this.controller.activityRef.get().getRequestedOrientation() == 1) {
                OrientationController manager3 = this.controller;
                if (manager3.currentOrientation != 1) {
                    manager3.currentOrientation = 1;
                    OrientationController shared = OrientationController.DEFAULT;
                }
            } else {
                // portrait only when the device is held upright or upside down
                int degrees = this.rotation;
                // Example: a rotation of 10, 200 or 350 sets 1, and 90 changes nothing. A value
                // below 0 or at least 360 matches no range.
                if (((0 <= degrees && degrees < 45) || ((135 <= degrees && degrees < 225) || (315 <= degrees && degrees < 360))) && this.controller.currentOrientation != 1) {
                    OrientationController manager4 = this.controller;
                    manager4.currentOrientation = 1;
                    OrientationController shared = OrientationController.DEFAULT;
                }
            }
        }
    }
}
