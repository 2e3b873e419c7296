package id.loc.caller.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.telephony.TelephonyManager;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.CallStateMonitor;
import com.mobile.number.locator.phone.caller.location.R;
import com.CallStateListener;

import id.loc.caller.ui.activity.SplashActivity;

/**
 * Foreground service that watches call state. It uses PhoneStateListener below API 31 and
 * TelephonyCallback from API 31 on.
 */
public class PhoneStateService extends Service {
    public Notification notification;
    public int notificationId = 34136;
    public NotificationManager notificationManager;
    public CallStateListener phoneStateListener;
    public CallStateMonitor telephonyCallback;
    public TelephonyManager telephonyManager;

    @Override // android.app.Service
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override // android.app.Service
    public void onDestroy() {
        super.onDestroy();
        // Below API 31, listen with 0 (LISTEN_NONE) drops the listener. On newer versions the try
        // also covers null fields when onStartCommand never ran.
        if (Build.VERSION.SDK_INT < 31) {
            TelephonyManager telephonyManager = this.telephonyManager;
            if (telephonyManager != null) {
                telephonyManager.listen(this.phoneStateListener, 0);
            }
        } else {
            try {
                this.telephonyManager.unregisterTelephonyCallback(this.telephonyCallback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (this.notification != null) {
            this.notificationManager.cancel(this.notificationId);
            this.notification = null;
        }
    }

    @Override // android.app.Service
    public void onTaskRemoved(Intent intent) {
        super.onTaskRemoved(intent);
    }

    @Override // android.app.Service
    public int onStartCommand(Intent intent, int i, int i2) {
        this.telephonyManager = (TelephonyManager) getSystemService("phone");
        if (Build.VERSION.SDK_INT < 31) {
            // On a repeated start, the existing listener is detached first and then registered
            // again with 32 (LISTEN_CALL_STATE).
            if (this.phoneStateListener == null) {
                this.phoneStateListener = new CallStateListener(this);
            } else {
                TelephonyManager telephonyManager = this.telephonyManager;
                if (telephonyManager != null) {
                    telephonyManager.listen(this.phoneStateListener, 0);
                }
            }
            this.telephonyManager.listen(this.phoneStateListener, 32);
        } else {
            if (this.telephonyCallback == null) {
                this.telephonyCallback = new CallStateMonitor(this);
            }
            // The callback is registered only with READ_PHONE_STATE or ANSWER_PHONE_CALLS granted.
            // Unregistering first keeps repeated starts from adding it twice.
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE") == 0 || ContextCompat.checkSelfPermission(this, "android.permission.ANSWER_PHONE_CALLS") == 0) {
                try {
                    this.telephonyManager.unregisterTelephonyCallback(this.telephonyCallback);
                    this.telephonyManager.registerTelephonyCallback(getMainExecutor(), this.telephonyCallback);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        this.notificationManager = (NotificationManager) getSystemService("notification");
        // The channel and notification are built once and reused, so repeated starts post the same
        // notification id.
        if (this.notification == null) {
            String packageName = getPackageName();
            String string = getString(R.string.app_name);
            if (Build.VERSION.SDK_INT >= 26) {
                // The channel id is the package name. Importance 2 is IMPORTANCE_LOW.
                NotificationChannel notificationChannel = new NotificationChannel(packageName, string, 2);
                notificationChannel.setShowBadge(true);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(-65536);
                notificationChannel.setLockscreenVisibility(1);
                this.notificationManager.createNotificationChannel(notificationChannel);
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, packageName);
            Intent intent2 = new Intent(this, (Class<?>) SplashActivity.class);
            // 32768 is FLAG_ACTIVITY_CLEAR_TASK. 33554432 is FLAG_IMMUTABLE, which PendingIntents
            // require from API 31 on.
            intent2.addFlags(32768);
            PendingIntent activity = PendingIntent.getActivity(this, 0, intent2, 33554432);
            builder.setChannelId(packageName);
            builder.setContentIntent(activity);
            builder.setContentTitle(getString(R.string.app_name));
            builder.setContentText(getString(R.string.foreground_msg));
            builder.setTicker(getString(R.string.foreground_msg));
            builder.setSmallIcon(R.drawable.ic_stat_name);
            builder.setOnlyAlertOnce(true);
            builder.setAutoCancel(false);
            this.notification = builder.build();
        }
        Notification notification = this.notification;
        if (notification != null) {
            startForeground(this.notificationId, notification);
        }
        // 1 is START_STICKY: the system restarts the service after killing it, possibly with a
        // null intent, which this method never reads.
        return 1;
    }
}
