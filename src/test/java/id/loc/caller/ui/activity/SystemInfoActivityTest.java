/*
 * Tests the system info screen against a sticky battery broadcast and fixed memory figures that
 * are put in place before the activity is created. Each row's values are read by walking every
 * TextView under the binding's battery or RAM container in tree order. Further tests check that
 * the uptime row ticks and that a new battery broadcast replaces the battery rows rather than
 * adding to them.
 */
package id.loc.caller.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SystemInfoActivityTest {
    private ActivityController<SystemInfoActivity> controller;

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        // Sent sticky before setup so the battery state is returned as soon as the activity
        // registers for it; 312 tenths of a degree shows as 31.2°C.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 57)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312));
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 8 GiB total and 3 GiB free, so the screen shows 8.00 GB total, 5.00 GB used and 3.00 GB
        // available.
        memory.totalMem = 8L << 30;
        memory.availMem = 3L << 30;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        controller = Robolectric.buildActivity(SystemInfoActivity.class).setup();
        // Runs work the activity posted during setup so the rows are filled before any test reads
        // them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private static void collect(View view, List<String> out) {
        // Children are visited depth first in order, so the last text collected is the last row,
        // which the tests take to be the uptime.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private List<String> batteryTexts() {
        List<String> texts = new ArrayList<>();
        collect(controller.get().getBinding().batteryInfo, texts);
        return texts;
    }

    @Test
    public void showsBatteryRamAndUptime() {
        List<String> battery = batteryTexts();
        assertTrue(battery.toString(), battery.containsAll(List.of("57%", "Charging", "31.2\u00b0C")));
        assertTrue(battery.get(battery.size() - 1).matches("\\d\\d:\\d\\d:\\d\\d"));
        List<String> ram = new ArrayList<>();
        collect(controller.get().getBinding().ramInfo, ram);
        assertTrue(ram.toString(), ram.containsAll(List.of("8.00 GB", "5.00 GB", "3.00 GB")));
    }

    @Test
    public void upTimeRowTicks() throws Exception {
        String before = batteryTexts().get(batteryTexts().size() - 1);
        // First advances the looper five seconds; if the text is still unchanged, polls for up to
        // three real seconds, idling every 20 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end && before.equals(batteryTexts().get(batteryTexts().size() - 1))) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotEquals(before, batteryTexts().get(batteryTexts().size() - 1));
    }

    @Test
    public void aNewBatteryStateReplacesTheBatteryRows() {
        int rows = batteryTexts().size();
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 20)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING));
        shadowOf(Looper.getMainLooper()).idle();
        List<String> battery = batteryTexts();
        assertTrue(battery.toString(), battery.containsAll(List.of("20%", "Discharging")));
        assertFalse(battery.contains("57%"));
        // An unchanged row count shows the old rows were replaced, not appended after the new
        // ones.
        assertEquals(rows, battery.size());
    }
}
