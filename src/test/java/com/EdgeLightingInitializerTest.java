/*
 * Checks how EdgeLightingInitializer seeds and keeps the colour groups. Each test starts from the
 * clean first run that EdgeLightingFirstRun.start prepares, then reads the results straight from
 * the shared DAO and from ColorPalette.
 */
package com;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.base.edgelightinglibrary.db.bean.EdgeLightingColorGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EdgeLightingInitializerTest {
    @Before
    public void firstRun() {
        EdgeLightingFirstRun.start();
    }

    @Test
    public void firstRunSeedsTwoDefaultGroupsAndChoosesTheFirst() {
        List<EdgeLightingColorGroup> groups = ColorGroupRepository.colorDao.getAllType1Groups();
        assertEquals(2, groups.size());
        // The two seeded groups are told apart by shape index rather than by list position, so the
        // test does not depend on the order in which the DAO returns them.
        EdgeLightingColorGroup first = groups.get(0).getShapeIndex() == 0 ? groups.get(0) : groups.get(1);
        assertEquals(first.getId(), ColorPalette.getColorGroupId());
        assertArrayEquals(EdgeLightingInitializer.INSTANCE.getFirstColors(), first.getColorGroup());
        assertEquals("Julie", first.getHeadShot());
        assertEquals(0, ColorGroupRepository.colorDao.getAllType0Groups().size());
        // The chosen id must resolve to a stored group of colour type 1, the same kind the type-1
        // query returned.
        assertEquals(1, (int) ColorGroupRepository.colorDao.select(ColorPalette.getColorGroupId()).getColorType());
    }

    @Test
    public void laterRunKeepsTheStoredGroupsAndTheChoice() {
        long second = ColorGroupRepository.colorDao.getAllType1Groups().get(1).getId();
        // Storing the second group's id before init runs again lets the test show that init keeps
        // an existing choice instead of resetting it to the first group.
        EventTracker.putColorGroupId(second);
        EdgeLightingInitializer.INSTANCE.init(RuntimeEnvironment.getApplication());
        // Waits until init has released the database lock before the store is read, as start()
        // does after seeding.
        EdgeLightingFirstRun.waitFor(() -> !EdgeLightingInitializer.INSTANCE.getDbLock().isLocked());
        assertEquals(2, ColorGroupRepository.colorDao.getAllType1Groups().size());
        assertEquals(second, ColorPalette.getColorGroupId());
    }
}
