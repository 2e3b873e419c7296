/*
 * Loads the call log one page at a time for CallLogActivity, keeping the query cursor and an end
 * flag on the activity so that each call continues where the last one stopped. The first call runs
 * the query, newest calls first. Every call reads up to 30 more rows, looks up a region label for
 * each number and posts the page to the activity's list on the UI thread. It then emits once, even
 * when the page is empty.
 */
package com;

import android.database.Cursor;
import android.provider.CallLog;
import android.text.TextUtils;

import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.ui.activity.CallLogActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Reads the next page of the call log, newest first, from the activity's cursor (opened on the
 * first page), with each number's region; the page joins activity.callLogs on the UI thread.
 */
public class CallLogLoader implements ItemClickListener<Object> {
    private static final int PAGE_SIZE = 30;
    public final CallLogActivity activity;

    public CallLogLoader(CallLogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(Emitter<Object> emitter) {
        // Locking on the activity means two loads never move the shared cursor or change
        // noMoreData at the same time.
        synchronized (activity) {
            // A null cursor means this is the first page, so clearing noMoreData lets the new
            // query be read from its start.
            if (activity.cursor == null) {
                activity.cursor = activity.getContentResolver().query(CallLogActivity.callLogUri,
                        CallLogActivity.callLogProjection, null, null, CallLog.Calls.DATE + " DESC");
                activity.noMoreData = false;
            }
            String region = new AppPreferences(activity).getDefaultCountryShort();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            List<CallLogItem> page = new ArrayList<>();
            Cursor c = activity.cursor;
            // The loop stops after PAGE_SIZE rows, at the end of the cursor, or at once if the
            // query returned no cursor.
            while (c != null && !activity.noMoreData && page.size() < PAGE_SIZE) {
                // Once moveToNext fails, noMoreData stays set, and later calls add nothing until
                // the cursor is cleared again.
                if (!c.moveToNext()) {
                    activity.noMoreData = true;
                    break;
                }
                // The column indexes 1, 2, 3 and 5 follow the order of
                // CallLogActivity.callLogProjection, so reordering that projection breaks these
                // reads.
                String number = c.getString(2);
                String location = TextUtils.isEmpty(number) ? activity.getString(R.string.common_unknown)
                        : PhoneUtils.getLocalizedGeoLocation(activity, number, region);
                page.add(new CallLogItem(c.getInt(5), c.getString(1), number, location, format.format(new Date(c.getLong(3)))));
            }
            // The page is a fresh local list, so the posted append sees exactly the rows read
            // under the lock.
            activity.runOnUiThread(() -> activity.callLogs.addAll(page));
        }
        emitter.onNext(1);
    }
}
