/*
 * Ends the current phone call through one process-wide instance, built from the application
 * context on first use. The constructor picks a telephony implementation by platform level and the
 * app's target SDK, and always keeps a FallbackTelephony as the fallback. endCall2 reaches the
 * system phone service by reflection and asks it twice to end the call: once through
 * ServiceManager and once through TelephonyManager's getITelephony.
 */
package com;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.IBinder;
import android.telephony.TelephonyManager;

import com.android.internal.telephony.ITelephony;

import id.loc.caller.telephony.CallSchemeAcceptAPI26;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;

public class CallEndManager {
    @SuppressLint("StaticFieldLeak")
    public static CallEndManager instance;
    public KeyAction telephonyImpl;
    public CallStrategy fallback;

    public CallEndManager(Context context) {
        context.getApplicationContext();
        // From API 26, apps that target API 22 or lower get CallSchemeAcceptAPI26, and newer
        // targets get ModernTelephony. API 23 to 25 also gets CallSchemeAcceptAPI26, and anything
        // older gets MediaButtonHelper.
        if (Build.VERSION.SDK_INT >= 26) {
            if (context.getApplicationInfo().targetSdkVersion <= 22) {
                this.telephonyImpl = new CallSchemeAcceptAPI26(context);
            } else {
                this.telephonyImpl = new ModernTelephony(context);
            }
        } else if (Build.VERSION.SDK_INT >= 23) {
            this.telephonyImpl = new CallSchemeAcceptAPI26(context);
        } else {
            this.telephonyImpl = new MediaButtonHelper(context);
        }
        this.fallback = new FallbackTelephony(context);
    }

    /**
     * Only the first caller's context is used; later calls return the same instance, whatever
     * context they pass.
     */
    public static synchronized CallEndManager getInstance(Context context) {
        CallEndManager callEndManager;
        synchronized (CallEndManager.class) {
            if (instance == null) {
                instance = new CallEndManager(context.getApplicationContext());
            }
            callEndManager = instance;
        }
        return callEndManager;
    }

    public boolean endCall2() {
        // Relies on the constructor always storing a FallbackTelephony here; its context supplies
        // the TelephonyManager below.
        FallbackTelephony fallbackTelephony = (FallbackTelephony) this.fallback;
        Objects.requireNonNull(fallbackTelephony);

        try {
            Class<?> serviceManagerClass = Class.forName("android.os.ServiceManager");
            // Ambil metode getService
            Method getServiceMethod = serviceManagerClass.getMethod("getService", String.class);
            // Dapatkan IBinder dari ServiceManager untuk layanan "phone"
            IBinder asBinder = (IBinder) getServiceMethod.invoke(null, "phone");
            // Dapatkan ITelephony dari IBinder tersebut
            ITelephony iTelephony = ITelephony.Stub.asInterface(asBinder);
            // Akhiri panggilan (ITelephony in the SDK no longer declares endCall, so it is called by name)
            ITelephony.class.getMethod("endCall").invoke(iTelephony);

            // Akses metode getITelephony secara dinamis dari TelephonyManager
            TelephonyManager manager = (TelephonyManager) fallbackTelephony.context.getSystemService(Context.TELEPHONY_SERVICE);
            // getDeclaredMethod together with setAccessible is needed because getITelephony is not
            // a public method of TelephonyManager.
            Method getITelephonyMethod = TelephonyManager.class.getDeclaredMethod("getITelephony");
            getITelephonyMethod.setAccessible(true);
            ITelephony iTelephonyAlt = (ITelephony) getITelephonyMethod.invoke(manager);
            // Akhiri panggilan dengan metode alternatif juga
            ITelephony.class.getMethod("endCall").invoke(iTelephonyAlt);

            // True only when both endCall invocations finish without throwing. Any listed
            // reflection or security exception returns false after its stack trace is printed,
            // including an exception thrown inside endCall and wrapped in
            // InvocationTargetException.
            return true;
        } catch (NoSuchMethodException | ClassNotFoundException | IllegalAccessException | InvocationTargetException | SecurityException e) {
            e.printStackTrace();
            return false;
        }
    }
}
