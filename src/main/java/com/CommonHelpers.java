package com;

import id.loc.caller.databinding.ActivityEdgeLightingEditBinding;
import id.loc.caller.ui.activity.EdgeLightingEditActivity;

/** Kotlin's null check of a binding view, then the activity's binding again. */
public final class CommonHelpers {
    public static ActivityEdgeLightingEditBinding checkAndGetBinding(Object view, String name, Object same, EdgeLightingEditActivity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, name);
        return activity.getBinding();
    }
}
