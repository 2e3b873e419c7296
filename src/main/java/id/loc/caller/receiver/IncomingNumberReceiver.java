package id.loc.caller.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.PhoneUtils;

import id.loc.caller.LocatorApp;

/**
 * From Android 12 the call-state callback (CallStateMonitor) gets no number: this hands the ringing number and
 * its region over through LocatorApp, waking the waiting lookups. Needs READ_CALL_LOG for the number.
 */
public class IncomingNumberReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state) && !TextUtils.isEmpty(number)) {
            synchronized (LocatorApp.numberLock) {
                LocatorApp.incomingNumber = number;
                LocatorApp.numberLock.notifyAll();
            }
            String location = PhoneUtils.getLocalizedGeoLocation(context, number, PhoneUtils.getRegionCode(context));
            synchronized (LocatorApp.lock) {
                LocatorApp.location = location;
                LocatorApp.lock.notifyAll();
            }
        } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
            LocatorApp.incomingNumber = null;
            LocatorApp.location = null;
        }
    }
}
