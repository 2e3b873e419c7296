/*
 * Reacts to phone call state on Android S and later. When a call rings, an IO-thread task waits
 * briefly for the incoming number and checks it against the block list. A blocked number is
 * logged, announced by toast and optional notification, and hung up. Otherwise a caller location
 * lookup may start and the torch may flash. When the call is answered or ends, the ringing task is
 * disposed, the sensor hub stops and the torch is switched off. flashController is created and
 * cleared only under the monitor's own lock, so a late ringing task cannot turn the torch on after
 * the call is over.
 */
package com;

import android.Manifest;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.telecom.TelecomManager;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.mobile.number.locator.phone.caller.location.R;
import io.reactivex.internal.operators.observable.ObservableCreate;

import id.loc.caller.LocatorApp;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RequiresApi(api = Build.VERSION_CODES.S)
public class CallStateMonitor extends TelephonyCallback implements TelephonyCallback.CallStateListener {
    /**
     * Set only while ringing and read when the call ends to switch the torch off; it stays null if
     * ringing never reached the flash step.
     */
    public FlashController flashController;
    /**
     * Handle of the current ringing task; disposing it marks the emitter disposed, which the flash
     * step checks before turning the torch on.
     */
    public io.reactivex.disposables.Disposable callDisposable;
    public io.reactivex.disposables.Disposable lookupDisposable;
    public Context context;

    public CallStateMonitor(Context context) {
        this.context = context;
    }

    @Override
    public void onCallStateChanged(int state) {
        if (TelephonyManager.CALL_STATE_OFFHOOK == state || TelephonyManager.CALL_STATE_IDLE == state) {
            // Holding the same lock the ringing task takes around its isDisposed check means the
            // task either sees the disposal or finishes creating flashController before this block
            // turns it off.
            synchronized (this) {
                if (this.callDisposable != null) this.callDisposable.dispose();
                SensorHub.INSTANCE.stop();
                if (flashController != null) flashController.setTorch(context, false);
            }
        } else if (TelephonyManager.CALL_STATE_RINGING == state) {
            // A repeated ringing event cancels the previous task so only one check and one flash
            // run per call.
            if (this.callDisposable != null) this.callDisposable.dispose();
            // Runs on an IO thread and receives an emitter. Toast text is pushed through onNext,
            // and isDisposed tells whether the call has already been answered or ended.
            ItemClickListener<String> callDisposable_ = observable -> {

                AppPreferences appPref = new AppPreferences(context);
                // The full path, with location lookup, needs overlay permission and caller ID
                // enabled. The else branch still blocks numbers but skips the lookup.
                if (PhoneUtils.canDrawOverlays(context) && appPref.isCallerIdEnabled()) {
                    if (appPref.isCallBlockerEnabled()) {
                        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(context);
                        // Wait briefly for the incoming number to be delivered
                        synchronized (LocatorApp.numberLock) {
                            // The number may arrive after the ringing event. The task waits up to
                            // 3000 ms, or less if notified on numberLock, and if it is still empty
                            // the query runs with whatever value is there.
                            if (TextUtils.isEmpty(LocatorApp.incomingNumber)) {
                                LocatorApp.numberLock.wait(3000);
                            }
                        }
                        Cursor blockedCursor = databaseHelper.queryBlockNumber(LocatorApp.incomingNumber);
                        try {
                            // Any row means the number is blocked. The first row's name column
                            // fills the message, for example a blocked contact named Bob gives the
                            // formatted notification text with Bob inserted.
                            if (blockedCursor.moveToFirst()) {
                                String blockedName = blockedCursor.getString(blockedCursor.getColumnIndex("name"));
                                String msg2 = String.format(context.getString(R.string.util_notification_msg), blockedName);
                                observable.onNext(msg2);

                                String timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
                                databaseHelper.insertBlockLog(blockedName, LocatorApp.incomingNumber, timestamp);

                                if (appPref.isNotificationEnabled()) {
                                    PhoneUtils.showBlockNotification(context, context.getString(R.string.app_name), msg2, msg2);
                                }


                                // Hangs up before clearing incomingNumber, so the log entry above
                                // still records the number.
                                CallStateMonitor.endCall(CallStateMonitor.this);

                                LocatorApp.incomingNumber = null;
                                return;
                            }
                        } catch (Exception ignored) {
                        } finally {
                            if (null != blockedCursor) blockedCursor.close();
                        }
                        databaseHelper.close();
                    }

                    String callerNumber = LocatorApp.incomingNumber;
                    // Cancels any earlier lookup so only the latest result reaches
                    // LookupResultConsumer on the main thread.
                    if (lookupDisposable != null) lookupDisposable.dispose();
                    lookupDisposable = new ObservableCreate<>(new LocationReadyOnSubscribe(CallStateMonitor.this, appPref))
                            .subscribeOn(SchedulerType.IO)
                            .observeOn(MainScheduler.mainThread())
                            .subscribe(new LookupResultConsumer(CallStateMonitor.this), RxFunctions.ON_ERROR_MISSING, RxFunctions.EMPTY_ACTION, RxFunctions.EMPTY_LONG_CONSUMER);

                    synchronized (CallStateMonitor.this) {
                        // Skips the flash if the call was answered or ended while this task waited
                        // on the number or the database.
                        if (observable.isDisposed()) return;
                        flashController = new FlashController(context);
                        enableFlash(CallStateMonitor.this, context, flashController);
                    }
                } else {
                    if (appPref.isCallBlockerEnabled()) {
                        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(context);
                        // Wait briefly for the incoming number to be delivered
                        synchronized (LocatorApp.numberLock) {
                            if (TextUtils.isEmpty(LocatorApp.incomingNumber)) {
                                LocatorApp.numberLock.wait(3000);
                            }
                        }
                        Cursor blockedCursor = databaseHelper.queryBlockNumber(LocatorApp.incomingNumber);
                        try {
                            if (blockedCursor.moveToFirst()) {
                                String blockedName = blockedCursor.getString(blockedCursor.getColumnIndex("name"));
                                String msg2 = String.format(context.getString(R.string.util_notification_msg), blockedName);
                                observable.onNext(msg2);

                                String timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
                                databaseHelper.insertBlockLog(blockedName, LocatorApp.incomingNumber, timestamp);

                                if (appPref.isNotificationEnabled()) {
                                    PhoneUtils.showBlockNotification(context, context.getString(R.string.app_name), msg2, msg2);
                                }


                                CallStateMonitor.endCall(CallStateMonitor.this);

                                LocatorApp.incomingNumber = null;
                                return;
                            }
                        } catch (Exception ignored) {
                        } finally {
                            if (null != blockedCursor) blockedCursor.close();
                        }
                        databaseHelper.close();
                    }

                    synchronized (CallStateMonitor.this) {
                        if (observable.isDisposed()) return;
                        flashController = new FlashController(context);
                        enableFlash(CallStateMonitor.this, context, flashController);
                    }
                }

            };

            // subscribeOn runs the checks off the main thread, and observeOn delivers emitted
            // messages to the toast consumer on the main thread.
            this.callDisposable = new ObservableCreate<>(callDisposable_)
                    .subscribeOn(SchedulerType.IO)
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(new ResultConsumer() {
                        @Override
                        public void accept(Object message) throws Exception {
                            String text = (String) message;
                            if (context != null)
                                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();

                        }
                    }, RxFunctions.ON_ERROR_MISSING, RxFunctions.EMPTY_ACTION, RxFunctions.EMPTY_LONG_CONSUMER);
        }
    }

    /**
     * Ends the current call. Android Q and later go through TelecomManager, but only if one of the
     * two permissions is granted; older versions use CallEndManager. Any exception is printed and
     * ignored, so a failed hang-up leaves the call ringing.
     */
    public static void endCall(CallStateMonitor callStateMonitor) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (PermissionUtils.hasPermission(callStateMonitor.context, Manifest.permission.ANSWER_PHONE_CALLS)
                        || PermissionUtils.hasPermission(callStateMonitor.context, Manifest.permission.READ_PHONE_STATE)) {
                    TelecomManager manager = (TelecomManager) callStateMonitor.context.getSystemService(Context.TELECOM_SERVICE);
                    if (manager != null) {
                        manager.endCall();
                    }
                }
            } else {
                CallEndManager.getInstance(callStateMonitor.context).endCall2();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the torch on only when the call_flash preference is true and the camera permission is
     * granted. When shake_to_stop is also true, a ShakeListener is attached to a new ShakeSensor
     * so that shaking can stop the flash. Both preferences default to false.
     */
    public static void enableFlash(CallStateMonitor callStateMonitor, Context context, FlashController flashController) {
        if (DensityUtils.getBoolean(context, "call_flash", false)
                && DensityUtils.hasPermissions(context, DensityUtils.asList(new String[]{Manifest.permission.CAMERA}))) {
            flashController.setTorch(context, true);
            ShakeSensor shakeSensor = new ShakeSensor(context);
            if (DensityUtils.getBoolean(context, "shake_to_stop", false)) {
                shakeSensor.listener = new ShakeListener(callStateMonitor, flashController, shakeSensor);
            }
        }
    }
}
