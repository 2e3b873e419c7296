package id.loc.caller.telephony;

import android.content.ComponentName;
import android.content.Context;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.service.notification.NotificationListenerService;
import android.view.KeyEvent;

import androidx.annotation.RequiresApi;

import com.KeyAction;

import java.util.Iterator;

public class CallSchemeAcceptAPI26 implements KeyAction {
    public Context context;

    /**
     * Empty listener. getActiveSessions checks its component name for notification-listener
     * access.
     */
    @RequiresApi(api = 21)
    public static class CallNotiReceiverService extends NotificationListenerService {
    }

    public CallSchemeAcceptAPI26(Context context) {
        this.context = context;
    }

    @Override // com.KeyAction
    @RequiresApi(api = 21)
    public boolean acceptCall() {
        try {
            // Without that access, getActiveSessions throws SecurityException and the method
            // returns false.
            Iterator<MediaController> iterator = ((MediaSessionManager) this.context.getApplicationContext().getSystemService("media_session")).getActiveSessions(new ComponentName(this.context.getApplicationContext(), (Class<?>) CallNotiReceiverService.class)).iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                MediaController controller = iterator.next();
                // Only the telecom session receives the keys, and only the first one found.
                if ("com.android.server.telecom".equals(controller.getPackageName())) {
                    // Simulates a headset hook press to answer the ringing call
                    controller.dispatchMediaButtonEvent(new KeyEvent(0, 79));
                    // A down (0) then up (1) event makes one full press.
                    controller.dispatchMediaButtonEvent(new KeyEvent(1, 79));
                    return true;
                }
            }
        } catch (SecurityException e) {
        }
        return false;
    }
}
