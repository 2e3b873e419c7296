package com;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.base.edgelightinglibrary.db.bean.EdgeLightingColorGroup;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * Test support: a clean first run of the colour groups. The repository's DAO is a static singleton, so colour-group
 * work that earlier tests' apps left in flight lands on this test's store; it is let finish, the store and settings
 * are emptied and the app's own start-up seeding runs once more.
 */
public final class EdgeLightingFirstRun {
    private EdgeLightingFirstRun() {}

    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static void start() {
        waitFor(() -> ColorPalette.getColorGroupId() != 0);
        long settled = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > settled);
        while (EdgeLightingInitializer.INSTANCE.getDbLock().isHeldByCurrentThread()) EdgeLightingInitializer.INSTANCE.getDbLock().unlock();
        for (EdgeLightingColorGroup group : ColorGroupRepository.colorDao.getAllType1Groups()) ColorGroupRepository.colorDao.deleteGroup(group);
        for (EdgeLightingColorGroup group : ColorGroupRepository.colorDao.getAllType0Groups()) ColorGroupRepository.colorDao.deleteGroup(group);
        ColorPalette.prefs.edit().clear().commit();
        EdgeLightingInitializer.INSTANCE.init(RuntimeEnvironment.getApplication());
        waitFor(() -> ColorPalette.getColorGroupId() != 0 && !EdgeLightingInitializer.INSTANCE.getDbLock().isLocked());
    }
}
