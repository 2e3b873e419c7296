// Stands in for the app's analytics wrapper (Firebase Analytics is not served here): events are only written to the log.
package com;

import android.content.Context;
import android.util.Log;

public final class Analytics {
    private static final String TAG = "Analytics";

    public static void logEvent(String event) {
        Log.i(TAG, event);
    }

    public static void logEvent(String event, String value) {
        Log.i(TAG, event + ": " + value);
    }

    public static void logEvent(Context context, String event, String value) {
        logEvent(event, value);
    }

    public static void logEventParam(String event, String value) {
        logEvent(event, value);
    }

    public static void logEventValue(String event, String value) {
        logEvent(event, value);
    }

    public static void logEventWithValue(String event, String value) {
        logEvent(event, value);
    }

    public static void event(String event, String value) {
        logEvent(event, value);
    }
}
