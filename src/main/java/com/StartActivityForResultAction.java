/*
 * Action that starts its stored intent for a result with the stored request code, and does nothing
 * when the intent is null.
 */
package com;

import android.app.Activity;
import android.content.Intent;

public final class StartActivityForResultAction extends BaseAction {
    public final int requestCode;
    public final Intent intent;
    public final Activity activity;

    @Override
    public final void execute() {
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * The int argument becomes the request code passed to startActivityForResult.
     */
    public StartActivityForResultAction(Intent intent, Activity activity, int i) {
        super();

        this.intent = intent;
        this.activity = activity;
        this.requestCode = i;
    }
}
