package com;

import android.view.View;

import id.loc.caller.databinding.ActivityEdgeLightingEditBinding;
import id.loc.caller.ui.activity.EdgeLightingEditActivity;

/** Kotlin's null check of a binding view, hides the view given to hide, then the activity's binding again. */
public final class CommonHelpers {
    public static ActivityEdgeLightingEditBinding checkAndGetBinding(Object view, String name, Object hide, EdgeLightingEditActivity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, name);
        ParcelReader.hide((View) hide);
        return activity.getBinding();
    }
}
