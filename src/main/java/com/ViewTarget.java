/*
 * ImageView target base that hands each resource to the subclass through setResourceInternal and
 * tracks it when it is Animatable. It starts such a resource when it is set and stops or restarts
 * it with the target's lifecycle. Load start, failure and clear first drop the resource, then put
 * the given placeholder or error drawable straight on the view.
 */
package com;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ViewTarget<Z> extends ViewTargetBase<ImageView, Z> {
    @Nullable
    public Animatable animatable;

    public ViewTarget(ImageView imageView) {
        super(imageView);
    }

    public abstract void setResourceInternal(@Nullable Z resource);

    public final void setResource(@Nullable Z resource) {
        setResourceInternal(resource);
        // A null or non-Animatable resource resets animatable, so later start and stop calls act
        // only on the current resource.
        if (resource instanceof Animatable) {
            this.animatable = (Animatable) resource;
            ((Animatable) resource).start();
            return;
        }
        this.animatable = null;
    }


    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // Clearing removes the size callbacks and stops the running animation before the resource
        // is dropped.
        sizeResolver.clearCallbacks();
        Animatable current = this.animatable;
        if (current != null) {
            current.stop();
        }
        setResource(null);
        ((ImageView) this.view).setImageDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        setResource(null);
        ((ImageView) this.view).setImageDrawable(errorDrawable);
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        setResource(null);
        ((ImageView) this.view).setImageDrawable(placeholder);
    }

    @Override
    public void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> transition) {
        setResource(resource);
    }

    @Override
    public void onStart() {
        Animatable current = this.animatable;
        if (current != null) {
            current.start();
        }
    }

    @Override
    public void stopAnimation() {
        Animatable current = this.animatable;
        if (current != null) {
            current.stop();
        }
    }
}
