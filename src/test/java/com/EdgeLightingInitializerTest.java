package com;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.base.edgelightinglibrary.db.bean.EdgeLightingColorGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class EdgeLightingInitializerTest {
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits for this app's seeding, then drops start-up locks that earlier tests' apps left held. */
    @Before
    public void seeded() {
        waitFor(() -> ColorGroupRepository.colorDao.getAllType1Groups().size() == 2 && ColorPalette.getColorGroupId() != 0);
        while (EdgeLightingInitializer.INSTANCE.getDbLock().isHeldByCurrentThread()) EdgeLightingInitializer.INSTANCE.getDbLock().unlock();
    }

    @Test
    public void firstRunSeedsTwoDefaultGroupsAndChoosesTheFirst() {
        List<EdgeLightingColorGroup> groups = ColorGroupRepository.colorDao.getAllType1Groups();
        EdgeLightingColorGroup first = groups.get(0).getShapeIndex() == 0 ? groups.get(0) : groups.get(1);
        assertEquals(first.getId(), ColorPalette.getColorGroupId());
        assertArrayEquals(EdgeLightingInitializer.INSTANCE.getFirstColors(), first.getColorGroup());
        assertEquals("Julie", first.getHeadShot());
        assertEquals(0, ColorGroupRepository.colorDao.getAllType0Groups().size());
        assertEquals(1, (int) ColorGroupRepository.colorDao.select(ColorPalette.getColorGroupId()).getColorType());
    }

    @Test
    public void laterRunKeepsTheStoredGroupsAndTheChoice() {
        EventTracker.putColorGroupId(2L);
        EdgeLightingInitializer.INSTANCE.init(RuntimeEnvironment.getApplication());
        waitFor(() -> !EdgeLightingInitializer.INSTANCE.getDbLock().isLocked());
        assertEquals(2, ColorGroupRepository.colorDao.getAllType1Groups().size());
        assertEquals(2L, ColorPalette.getColorGroupId());
    }
}
