/*
 * Robolectric test that DensityUtils reads back, through the application context, values it wrote:
 * defaults before any write, stored values after, and the default for a key never written.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DensityUtilsTest {
    @Test
    public void flashSettingsWrittenByOneScreenAreReadByAnother() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(DensityUtils.getBoolean(context, "call_flash", false));
        assertEquals("Always", DensityUtils.getString(context, "blink_num_content", "Always"));

        DensityUtils.putBoolean(context, "call_flash", true);
        DensityUtils.put(context, "blink_num_content", "5");

        assertTrue(DensityUtils.getBoolean(context, "call_flash", false));
        assertEquals("5", DensityUtils.getString(context, "blink_num_content", "Always"));
        // flash_frequency is never written, so the default 10 comes back.
        assertEquals(10, DensityUtils.getInt(context, "flash_frequency", 10));
    }
}
