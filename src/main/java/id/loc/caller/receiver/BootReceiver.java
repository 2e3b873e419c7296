package id.loc.caller.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import id.loc.caller.ui.activity.NewMainActivity;

public class BootReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        // Starting an activity from a background receiver can be refused, and any such failure is
        // silently ignored.
        try {
            context.startActivity(new Intent(context, NewMainActivity.class));
        } catch (Exception e) {
        }
    }
}
