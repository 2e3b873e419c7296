package com;

import android.content.Context;

/** The context NotificationCanceller cancels the notification in. */
public class NotificationRequest {
    public final Context context;

    public NotificationRequest(Context context) {
        this.context = context;
    }
}
