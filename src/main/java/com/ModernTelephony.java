/*
 * Returns true once the system took the request without throwing, which does not confirm that the
 * call was answered.
 */
package com;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telecom.TelecomManager;

import androidx.annotation.RequiresApi;

/** Answers the ringing call through TelecomManager; needs ANSWER_PHONE_CALLS. */
public class ModernTelephony implements KeyAction {
    public final Context context;

    public ModernTelephony(Context context) {
        this.context = context;
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(api = 26)
    @Override
    public boolean acceptCall() {
        // A missing permission surfaces as SecurityException and is reported as false; other
        // exceptions still propagate.
        try {
            ((TelecomManager) context.getSystemService(Context.TELECOM_SERVICE)).acceptRingingCall();
            return true;
        } catch (SecurityException e) {
            return false;
        }
    }
}
