/*
 * Uses the request's context to cancel a notification. NotificationFlags.cancelled.getAndSet(true)
 * lets only the first run across all instances reach the NotificationManager.
 */
package com;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Runnable that cancels the notification with id 10436, at most once per process.
 */
public final class NotificationCanceller implements Runnable {
    public final NotificationRequest params;

    public NotificationCanceller(NotificationRequest request) {
        this.params = request;
    }

    @Override
    public final void run() {
        NotificationRequest request = this.params;
        Context context = request.context;
        if (!NotificationFlags.cancelled.getAndSet(true)) {
            try {
                // If the service is missing or a SecurityException occurs, nothing is cancelled,
                // but the flag stays set, so no later run tries again.
                NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
                if (notificationManager != null) {
                    notificationManager.cancel(10436);
                }
            } catch (SecurityException e) {
            }
        }
    }
}
