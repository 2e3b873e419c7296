package id.loc.caller.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import id.loc.caller.service.PhoneStateService;

public class BootReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        // Brings the call service back; a refused start is silently ignored.
        try {
            ContextCompat.startForegroundService(context, new Intent(context, PhoneStateService.class));
        } catch (Exception e) {
        }
    }
}
