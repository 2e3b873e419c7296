// Stands in for the app's edge-lighting settings tracker (an analytics service not served here): values are only written to the log.
package com;

import android.util.Log;

public final class EventTracker {
    private static final String TAG = "EventTracker";

    public static void put(TrackKey key, Object value) {
        Log.i(TAG, key + ": " + value);
    }

    public static void putColorGroupId(long id) {
        Log.i(TAG, "ColorGroupId: " + id);
    }
}
