/*
 * Reacts to phone call state changes. When a call rings, a background task checks the block list:
 * a listed number is logged, can raise a notification and is ended, and its message is shown as a
 * toast on the main thread. An unlisted number can get a caller-id window, if overlays are allowed
 * and caller id is on, and it can start the camera flash. When the call goes off-hook or idle, the
 * sensor hub stops and the torch turns off. The callState field is read and written under a lock
 * on this listener, so the background task starts the flash only while the phone still rings.
 */
package com;

import android.Manifest;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.telecom.TelecomManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.mobile.number.locator.phone.caller.location.R;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CallStateListener extends PhoneStateListener {
    public Context context;
    public static final int NO_STATE = 0;

    /**
     * Subscription of the latest ringing task, disposed before the next ringing task replaces it.
     */
    public io.reactivex.disposables.Disposable loadSubscription;
    public FlashController flashController;
    /**
     * Last call state this listener saw. It starts as NO_STATE (0), and every read and write locks
     * this listener.
     */
    private int callState = NO_STATE;

    public CallStateListener(Context context) {
        this.context = context;
    }

    @Override
    public void onCallStateChanged(int state, final String number) {
        switch (state) {
            case TelephonyManager.CALL_STATE_RINGING:
                // Cancels the subscription of an earlier ringing task before a new task is
                // assigned.
                if (loadSubscription != null) {
                    loadSubscription.dispose();
                }
                // The state is recorded before the task starts, so the task's later ringing check
                // sees this ring.
                synchronized (this) {
                    callState = state;
                }

                // The body runs on the background scheduler (see the subscription below).
                // emitter.onNext hands the block message to the main-thread consumer that shows
                // the toast.
                TaskCallable<String> task = new TaskCallable<String>() {
                    @Override
                    public void call(TaskEmitter<String> emitter) throws Exception {
                        AppPreferences prefs = new AppPreferences(context);
                        // Both conditions are needed for the caller-id window; the else branch
                        // repeats the block lookup and flash but never builds a window.
                        if (PhoneUtils.canDrawOverlays(context) && prefs.isCallerIdEnabled()) {
                            if (prefs.isCallBlockerEnabled()) {
                                DatabaseHelper databaseHelper = DatabaseHelper.getInstance(context);
                                Cursor cursor = databaseHelper.queryBlockNumber(number);

                                try {
                                    // A number in the block list gives at least one row. Its name
                                    // column fills the util_notification_msg format, which becomes
                                    // both the toast and the notification text.
                                    if (cursor.moveToFirst()) {
                                        String name = cursor.getString(cursor.getColumnIndex("name"));
                                        String message = String.format(context.getString(R.string.util_notification_msg), name);
                                        emitter.onNext(message);

                                        // Locale.US keeps the log timestamp's digits and
                                        // separators fixed whatever the device locale is.
                                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                                        String date = format.format(new Date());
                                        databaseHelper.insertBlockLog(name, number, date);

                                        if (prefs.isNotificationEnabled()) {
                                            PhoneUtils.showBlockNotification(context, context.getString(R.string.app_name), message, message);
                                        }

                                        endCall(CallStateListener.this);
                                        // a blocked call gets no caller id window and no flash
                                        return;
                                    }
                                } catch (Exception e) {
                                    // a failed lookup lets the call through
                                } finally {
                                    if (cursor != null) {
                                        cursor.close();
                                    }
                                }

                                databaseHelper.close();
                            }

                            if (prefs.isCallerIdEnabled()) {
                                CallerIdWindowTask callerIdTask = new CallerIdWindowTask(CallStateListener.this, number);
                                // The caller-id window task is subscribed on the main scheduler,
                                // not on this background thread.
                                new TaskRunner<>(callerIdTask).subscribeOn(MainScheduler.get()).subscribe();
                            }
                            synchronized (CallStateListener.this) {
                                // If an off-hook or idle event has already replaced the ringing
                                // state while the lookup ran, no flash starts. The lock is shared
                                // with the off-hook/idle branch, so a torch that was switched off
                                // there is not turned on again by a late task.
                                if (callState == TelephonyManager.CALL_STATE_RINGING) {
                                    flashController = new FlashController(context);
                                    CallStateListener.startFlash(CallStateListener.this, context, flashController);
                                }
                            }
                        } else {
                            // Without overlay permission or caller id, blocking still applies and
                            // only the flash may follow.
                            if (prefs.isCallBlockerEnabled()) {
                                DatabaseHelper databaseHelper = DatabaseHelper.getInstance(context);
                                Cursor cursor = databaseHelper.queryBlockNumber(number);

                                try {
                                    if (cursor.moveToFirst()) {
                                        String name = cursor.getString(cursor.getColumnIndex("name"));
                                        String message = String.format(context.getString(R.string.util_notification_msg), name);
                                        emitter.onNext(message);

                                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                                        String date = format.format(new Date());
                                        databaseHelper.insertBlockLog(name, number, date);

                                        if (prefs.isNotificationEnabled()) {
                                            PhoneUtils.showBlockNotification(context, context.getString(R.string.app_name), message, message);
                                        }

                                        endCall(CallStateListener.this);
                                        // a blocked call gets no flash
                                        return;
                                    }
                                } catch (Exception e) {
                                    // a failed lookup lets the call through
                                } finally {
                                    if (cursor != null) {
                                        cursor.close();
                                    }
                                }

                                databaseHelper.close();
                            }

                            synchronized (CallStateListener.this) {
                                if (callState == TelephonyManager.CALL_STATE_RINGING) {
                                    flashController = new FlashController(context);
                                    startFlash(CallStateListener.this, context, flashController);
                                }
                            }
                        }
                    }
                };

                // Runs the task on the background scheduler and delivers emitted messages on the
                // main scheduler. Errors go to RxFunctions.DEFAULT_ERROR, so a failing task shows
                // nothing.
                loadSubscription = new TaskRunner<>(task)
                        .subscribeOn(SchedulerType.BACKGROUND)
                        .observeOn(MainScheduler.get())
                        .subscribe(new Consumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                String message = (String) o;
                                if (context != null) {
                                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }, RxFunctions.DEFAULT_ERROR, RxFunctions.EMPTY_ACTION, RxFunctions.EMPTY_CONSUMER);
                break;
            // Answering and ending a call are handled the same way: the sensor hub stops and the
            // torch is switched off. flashController stays null until some ringing call has
            // started a flash.
            case TelephonyManager.CALL_STATE_OFFHOOK:
            case TelephonyManager.CALL_STATE_IDLE:
                SensorHub.INSTANCE.stop();
                synchronized (this) {
                    callState = state;
                    if (flashController != null) flashController.setTorch(context, false);
                }
                break;
        }
    }

    /**
     * Ends the current call. On API 29 and later this goes through TelecomManager when either the
     * answer-calls or the read-phone-state permission is granted. On older versions it goes
     * through CallEndManager. Any exception is only printed, and the call continues.
     */
    public static void endCall(CallStateListener listener) {
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                if (PermissionUtils.hasPermission(listener.context, Manifest.permission.ANSWER_PHONE_CALLS) || PermissionUtils.hasPermission(listener.context, Manifest.permission.READ_PHONE_STATE)) {
                    TelecomManager manager = (TelecomManager) listener.context.getSystemService(Context.TELECOM_SERVICE);
                    if (manager != null) {
                        manager.endCall();
                    }
                }
            } else {
                CallEndManager.getInstance(listener.context).endCall2();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the torch on only when the call_flash preference is true and the camera permission is
     * held; both preferences default to false. When shake_to_stop is also true, the new
     * ShakeSensor gets a ShakeListener tied to this listener, the controller and the sensor.
     */
    public static void startFlash(CallStateListener listener, Context context, FlashController controller) {
        if (DensityUtils.getBoolean(context, "call_flash", false)) {
            if (DensityUtils.hasPermissions(context, DensityUtils.asList(new String[]{Manifest.permission.CAMERA}))) {
                controller.setTorch(context, true);

                ShakeSensor shakeDetector = new ShakeSensor(context);
                boolean enabled = DensityUtils.getBoolean(context, "shake_to_stop", false);
                if (enabled) {
                    shakeDetector.listener = new ShakeListener(listener, controller, shakeDetector);
                }
            }
        }
    }
}
