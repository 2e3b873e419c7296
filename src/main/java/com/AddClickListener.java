package com;

import android.content.Intent;
import android.view.View;

import id.loc.caller.ui.activity.EdgeLightingEditActivity;
import id.loc.caller.ui.fragment.LocatorFragment;

/** The add button of the theme strip: a new edge-lighting theme; the strip reloads on return (201). */
public final class AddClickListener implements View.OnClickListener {
    public final LocatorFragment fragment;

    public AddClickListener(LocatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.getActivity() != null) {
            Analytics.logEvent("main_page_click", "add_theme");
            fragment.startActivityForResult(new Intent(fragment.getActivity(), EdgeLightingEditActivity.class), 201);
        }
    }
}
