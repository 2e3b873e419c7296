/*
 * Click handler that dismisses an ActivityDialog. When the dialog's finishActivity flag is set, it
 * also finishes the dialog's activity; the dismissal always comes first.
 */
package com;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public DismissClickListener(ActivityDialog activityDialog) {
        this.dialog = activityDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActivityDialog this$0 = this.dialog;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
        if (this$0.finishActivity) {
            this$0.activity.finish();
        }
    }

    public final ActivityDialog dialog;
}
