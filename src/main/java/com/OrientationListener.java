/*
 * Forwards device rotation readings from the platform orientation listener to the controller,
 * unless the controller is paused.
 */
package com;

import android.app.Activity;
import android.content.Context;
import android.view.OrientationEventListener;

public class OrientationListener extends OrientationEventListener {
    public final OrientationController controller;
    public final Activity activity;

    @Override
    public void onOrientationChanged(int orientation) {
        OrientationController controller = this.controller;
        this.activity.getApplicationContext();
        // Readings are degrees from 0 to 359, or ORIENTATION_UNKNOWN when the device lies flat;
        // both are passed on unchanged.
        if (!controller.paused) {
            OrientationController.handleOrientation(this.controller, orientation);
        }
    }

    public OrientationListener(OrientationController controller, Context context, Activity activity) {
        super(context);
        this.controller = controller;
        this.activity = activity;
    }
}
