/*
 * A dialog dismiss listener that reloads the live theme fragment's themes through loadThemes each
 * time the dialog closes, however it was closed.
 */
package com;

import android.content.DialogInterface;

import id.loc.caller.ui.fragment.LiveThemeFragment;

public final class ThemeDismissListener implements DialogInterface.OnDismissListener {
    public final LiveThemeFragment fragment;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.fragment.loadThemes();
    }

    public ThemeDismissListener(LiveThemeFragment liveThemeFragment) {
        this.fragment = liveThemeFragment;
    }
}
