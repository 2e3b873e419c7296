/*
 * When the call-log load finishes, puts the activity's callLogs into its adapter and hides the
 * progress bar. It then shows either the empty group or the list, and logs an analytics event for
 * whichever case applies.
 */
package com;

import android.view.View;

import id.loc.caller.adapter.CallLogAdapter;
import id.loc.caller.ui.activity.CallLogActivity;

public class CallLogConsumer implements RxConsumer<Object> {
    public final CallLogActivity activity;

    public CallLogConsumer(CallLogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // Does nothing once the activity is unavailable, so its views are left untouched.
        if (this.activity.isUnavailable()) {
            return;
        }
        CallLogActivity callLogActivity = this.activity;
        CallLogAdapter adapter = callLogActivity.adapter;
        // The adapter receives a reference to the activity's own list, not a copy.
        adapter.calls = callLogActivity.callLogs;
        adapter.notifyDataSetChanged();
        this.activity.binding.progressBar.setVisibility(View.GONE);
        // The empty-state event is logged on every call that finds no logs. The non-empty event is
        // limited by loading instead.
        if (this.activity.callLogs.size() == 0) {
            this.activity.binding.groupEmpty.setVisibility(View.VISIBLE);
            Analytics.logEvent("call_logs_page_display", "without_call_log");
            return;
        }
        this.activity.binding.groupEmpty.setVisibility(View.GONE);
        CallLogActivity callLogActivity3 = this.activity;
        // report the non-empty display only once
        if (!callLogActivity3.loading) {
            callLogActivity3.loading = true;
            Analytics.logEvent("call_logs_page_display", "with_call_log");
        }
    }
}
