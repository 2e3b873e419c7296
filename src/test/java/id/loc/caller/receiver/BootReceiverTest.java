/*
 * Sends the boot-completed broadcast to the app and checks that handling it starts
 * PhoneStateService.
 */
package id.loc.caller.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import id.loc.caller.service.PhoneStateService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {
    @Test
    public void bootBringsTheCallServiceBack() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Receivers run on the main looper, so the looper is idled before the started service is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PhoneStateService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
