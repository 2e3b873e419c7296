/*
 * Long-press handler that shows the activity's groupCopy view. Returning true consumes the long
 * press, so no ordinary click follows it.
 */
package com;

import android.view.View;

import id.loc.caller.ui.activity.CallerLocatorActivity;

public class GroupCopyLongClickListener implements View.OnLongClickListener {
    public final CallerLocatorActivity activity;

    public GroupCopyLongClickListener(CallerLocatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        activity.binding.groupCopy.setVisibility(View.VISIBLE);
        return true;
    }
}
