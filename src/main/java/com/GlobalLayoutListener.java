/*
 * One-shot layout hook: on the first global layout it unregisters itself and then calls the host's
 * onLayoutReady, so later layout passes don't call it again.
 */
package com;

import android.view.ViewTreeObserver;

public class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public GlobalLayoutListener(LayoutHost view) {
        this.view = view;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        ViewTreeObserver vto = this.view.getViewTreeObserver();
        vto.removeOnGlobalLayoutListener(this);
        this.view.onLayoutReady();
    }

    public final LayoutHost view;
}
