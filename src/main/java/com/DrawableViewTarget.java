/*
 * Image target that puts a loaded resource into its ImageView.
 */
package com;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public class DrawableViewTarget extends ImageTargetBase {
    public DrawableViewTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public void setResource(@Nullable Object resource) {
        // The resource must be a Drawable or null: null clears the image, and any other type
        // throws ClassCastException.
        Drawable drawable = (Drawable) resource;
        ((ImageView) this.view).setImageDrawable(drawable);
    }
}
