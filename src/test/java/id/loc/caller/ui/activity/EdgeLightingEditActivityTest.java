/*
 * Robolectric tests that drive EdgeLightingEditActivity with real touch dispatch, then check both
 * the preview view (binding.edgeLighting) and what is persisted in ColorPalette and
 * ColorGroupRepository.colorDao. firstRun seeds the data through EdgeLightingFirstRun.start() and
 * snapshots the sorted type-1 group ids. Each test then opens the editor through open(), which
 * waits for the colour adapter to fill and lays out the window, so view holders can be looked up
 * by position. Paths that store a group call grantSave first; otherwise Save branches into a
 * permission request. Results are checked through getAllType0Groups, which the tests expect to
 * hold only groups saved from the editor.
 */
package id.loc.caller.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ColorGroupRepository;
import com.ColorPalette;
import com.EdgeLightingFirstRun;
import com.MarqueeCircleView;
import com.base.edgelightinglibrary.db.bean.EdgeLightingColorGroup;
import id.loc.caller.Touch;
import id.loc.caller.databinding.ActivityEdgeLightingEditBinding;
import id.loc.caller.ui.view.SeekBar;
import com.mobile.number.locator.phone.caller.location.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class EdgeLightingEditActivityTest {
    /**
     * Runtime permissions that grantSave grants so that Save goes past the permission checks and
     * stores the group; tests that leave one of them out take a permission branch instead.
     */
    private static final String[] SAVE_PERMISSIONS = {Manifest.permission.READ_CALL_LOG,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.ANSWER_PHONE_CALLS};

    @Before
    public void firstRun() {
        // Must run before groupIds is read, so that the snapshot sees the groups start() leaves in
        // the DAO; tests index groupIds[1], so at least two such groups are expected.
        EdgeLightingFirstRun.start();
        // Sorting makes groupIds[1] name the same group whatever order the DAO returns them in.
        groupIds = ColorGroupRepository.colorDao.getAllType1Groups().stream().mapToLong(EdgeLightingColorGroup::getId).sorted().toArray();
    }

    private long[] groupIds;

    /**
     * Polls through EdgeLightingFirstRun.waitFor until the condition holds, for results produced
     * outside the test's own call, such as the adapter filling or the activity finishing after a
     * save.
     */
    private static void waitFor(BooleanSupplier condition) {
        EdgeLightingFirstRun.waitFor(condition);
    }

    private EdgeLightingEditActivity open(Intent intent) {
        // setup() takes the activity through create, start, resume and visible in one call.
        EdgeLightingEditActivity activity = Robolectric.buildActivity(EdgeLightingEditActivity.class, intent).setup().get();
        // The adapter fills after setup returns, so the wait must come before layout; laying out
        // an empty list would leave no view holders for colorItem.
        waitFor(() -> activity.colorAdapter.getItemCount() > 0);
        // Without this pass findViewHolderForAdapterPosition can return null, and colorItem would
        // then throw.
        layout(activity);
        return activity;
    }

    private EdgeLightingEditActivity open() {
        // No CustomizeColorGroupId extra, which the tests treat as a new group: an add chip plus
        // three colours, four items in all.
        return open(new Intent(RuntimeEnvironment.getApplication(), EdgeLightingEditActivity.class));
    }

    private static void layout(EdgeLightingEditActivity activity) {
        // requestLayout only schedules a pass; idling the main looper runs the measure and layout
        // traversal before returning.
        activity.getWindow().getDecorView().requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View colorItem(EdgeLightingEditActivity activity, int position) {
        // Positions count the add chip, which sits at 0 while there are fewer than six colours, so
        // position 1 is the first colour.
        return activity.getBinding().rvColor.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View screen(EdgeLightingEditActivity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Taps the shown text of the latest dialog. */
    private static void tapInDialog(String text) {
        // Always targets the newest dialog, so it must be called after the tap that opens the
        // wanted dialog.
        Touch.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** A finger put on the view's shown part at (fx, fy) of its size, moved by dx and lifted, all through the window. */
    private static void touch(View view, float fx, float fy, float dx) {
        // Scrolls the view into the visible part of the window so that getGlobalVisibleRect
        // returns true and the computed point lands on the view and not on whatever covers it.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect seen = new Rect();
        assertTrue(view.getGlobalVisibleRect(seen));
        // The point is a fraction of the visible rectangle, e.g. a rect spanning x 100 to 300 with
        // fx 0.5 gives x = 200.
        float x = seen.left + seen.width() * fx, y = seen.top + seen.height() * fy;
        View window = view.getRootView();
        // Events go to the root view so parents get the chance to intercept, as with a real
        // finger; event times 0, 10 and 20 ms keep DOWN, MOVE and UP in order.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x + dx, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x + dx, y, 0));
        // Runs the callbacks that the click or drag posted, so the asserts see the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger on the joystick's ball, moved by (dx, dy), held for one drawn frame (the joystick reports moves as it draws), then lifted. */
    private static void pushJoystick(EdgeLightingEditActivity activity, float dx, float dy) {
        View joystick = activity.getBinding().joystick;
        // Same scroll-into-view step as in touch, so the window coordinates below hit the
        // joystick.
        joystick.requestRectangleOnScreen(new Rect(0, 0, joystick.getWidth(), joystick.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        joystick.getLocationInWindow(at);
        // The ball is taken to rest at the joystick's centre, found from its window location plus
        // half its size.
        float x = at[0] + joystick.getWidth() / 2f, y = at[1] + joystick.getHeight() / 2f;
        View window = joystick.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        // Drawing happens between MOVE and UP, while the ball is still displaced; the bitmap only
        // gives the canvas a target.
        joystick.draw(new Canvas(Bitmap.createBitmap(joystick.getWidth(), joystick.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
        // UP is sent at the displaced point, the same place the MOVE left the finger.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void grantSave(EdgeLightingEditActivity activity) {
        // Granted on the application shadow, so the running activity sees the permissions as well;
        // overlay drawing is allowed separately through ShadowSettings.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(SAVE_PERMISSIONS);
        ShadowSettings.setCanDrawOverlays(true);
    }

    @Test
    public void newGroupWithAnAddedColourIsSavedAndChosen() {
        EdgeLightingEditActivity activity = open();
        // Four items: the add chip at position 0 and three colours.
        assertEquals(4, activity.colorAdapter.getItemCount());
        assertEquals(activity.colorAdapter.getAddColorValue(), (int) activity.colorAdapter.getColorList().get(0));

        Touch.tapText(screen(activity), "Add");
        tapInDialog("Choose");
        // getColors counts colours without the add chip, so three plus the one added gives 4.
        assertEquals(4, activity.colorAdapter.getColors().length);

        grantSave(activity);
        Touch.tapText(screen(activity), "Save");
        // The activity finishes only after the group is stored, so the asserts below wait for
        // that.
        waitFor(activity::isFinishing);
        List<EdgeLightingColorGroup> own = ColorGroupRepository.colorDao.getAllType0Groups();
        assertEquals(1, own.size());
        // The freshly saved group also becomes the chosen group in ColorPalette.
        assertEquals(ColorPalette.getColorGroupId(), own.get(0).getId());
        assertEquals(4, own.get(0).getColorGroup().length);
    }

    @Test
    public void editingAGroupSavesItsNewColours() {
        EdgeLightingColorGroup before = ColorGroupRepository.colorDao.select(groupIds[1]);
        EdgeLightingEditActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), EdgeLightingEditActivity.class)
                .putExtra("CustomizeColorGroupId", groupIds[1]));
        // Editing an existing group shows its colours plus the add chip, e.g. three colours give
        // four items.
        assertEquals(before.getColorGroup().length + 1, activity.colorAdapter.getItemCount());

        Touch.tapText(screen(activity), "Add");
        tapInDialog("Choose");
        grantSave(activity);
        Touch.tapText(screen(activity), "Save");
        waitFor(activity::isFinishing);

        EdgeLightingColorGroup after = ColorGroupRepository.colorDao.select(groupIds[1]);
        // The colour string must change, and the group gains exactly one colour.
        assertNotEquals(before.getColorGroupString(), after.getColorGroupString());
        assertEquals(before.getColorGroup().length + 1, after.getColorGroup().length);
        // Editing updates the group in place: no new type-0 group appears.
        assertEquals(0, ColorGroupRepository.colorDao.getAllType0Groups().size());
        assertEquals(groupIds[1], ColorPalette.getColorGroupId());
    }

    @Test
    public void withoutOverlayPermissionSaveAsksForItAndStoresNothing() {
        EdgeLightingEditActivity activity = open();
        // Overlay permission is withdrawn only after opening, so it is Save that meets the missing
        // permission.
        ShadowSettings.setCanDrawOverlays(false);
        Touch.tapText(screen(activity), "Save");
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Allowing in the dialog should launch the system overlay settings screen and leave the
        // editor open with nothing stored.
        Touch.tap(dialog.findViewById(R.id.bt_allow));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, next.getAction());
        assertFalse(activity.isFinishing());
        assertEquals(0, ColorGroupRepository.colorDao.getAllType0Groups().size());
    }

    @Test
    public void deniedCallLogShowsThePermissionDialogAndStoresNothing() {
        EdgeLightingEditActivity activity = open();
        ShadowSettings.setCanDrawOverlays(true);
        // Makes the rationale check return true for the call log permission.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_CALL_LOG, true);
        Touch.tapText(screen(activity), "Save");
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Only READ_CALL_LOG is requested, since overlay drawing is allowed and the other
        // permissions are not part of this request.
        assertEquals(List.of(Manifest.permission.READ_CALL_LOG), List.of(asked.requestedPermissions));
        // -1 is PackageManager.PERMISSION_DENIED, passed back as the user's answer to that
        // request.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1});
        shadowOf(Looper.getMainLooper()).idle();

        // The denial shows the activity's call log dialog instead of saving.
        assertTrue(activity.getMCallLogDialog().isShowing());
        assertFalse(activity.isFinishing());
        assertEquals(0, ColorGroupRepository.colorDao.getAllType0Groups().size());
    }

    @Test
    public void pickedColourReplacesTheTappedOne() {
        EdgeLightingEditActivity activity = open();
        // Position 2 is the second colour, not the add chip.
        int old = activity.colorAdapter.getColorList().get(2);
        Touch.tap(colorItem(activity, 2).findViewById(R.id.color_circle));
        // A touch at half the width and one fifth of the height of the picker, which the test
        // expects to yield a colour different from the old one.
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.color_picker), 0.5f, 0.2f, 0);
        tapInDialog("Choose");

        // Replacing a colour keeps the count at four: one item swapped, none added.
        assertEquals(4, activity.colorAdapter.getItemCount());
        assertNotEquals(old, (int) activity.colorAdapter.getColorList().get(2));
    }

    @Test
    public void pickedWhiteStaysAColourChip() {
        EdgeLightingEditActivity activity = open();
        Touch.tap(colorItem(activity, 2).findViewById(R.id.color_circle));
        // The centre of the picker, which this test expects to pick white.
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.color_picker), 0.5f, 0.5f, 0);
        tapInDialog("Choose");
        // Re-lays out so the rebound chip at position 2 has a fresh view holder.
        layout(activity);

        assertEquals(Color.WHITE, (int) activity.colorAdapter.getColorList().get(2));
        // White must still render as a colour chip with its circle rather than as something else.
        assertNotNull(colorItem(activity, 2).findViewById(R.id.color_circle));
        // The count stays at three, so white replaced the tapped colour instead of being added or
        // dropped.
        assertEquals(3, activity.colorAdapter.getColors().length);
    }

    @Test
    public void deleteRemovesAColourButKeepsTheLastOne() {
        EdgeLightingEditActivity activity = open();
        // Trace: four items (add plus three); each delete at position 1 removes one colour, 4 to
        // 3, then 3 to 2.
        Touch.tap(colorItem(activity, 1).findViewById(R.id.ib_delete));
        layout(activity);
        assertEquals(3, activity.colorAdapter.getItemCount());
        assertEquals(activity.colorAdapter.getAddColorValue(), (int) activity.colorAdapter.getColorList().get(0));
        Touch.tap(colorItem(activity, 1).findViewById(R.id.ib_delete));
        layout(activity);
        // The third delete targets the only colour left, and the item count stays at 2 because the
        // last colour is kept.
        Touch.tap(colorItem(activity, 1).findViewById(R.id.ib_delete));
        assertEquals(2, activity.colorAdapter.getItemCount());
        // With one colour left, the preview border still gets two colour entries.
        assertEquals(2, activity.getBinding().edgeLighting.getBorderColors().length);
    }

    @Test
    public void iconBorderStyleWidensTheBorderOnce() {
        EdgeLightingEditActivity activity = open();
        RecyclerView styles = activity.getBinding().rvBorderStyle;
        float width = activity.getBinding().edgeLighting.getBorderWidth();
        // The style at position 1 sets a shape icon and widens the border to 1.7 times, e.g. 10
        // becomes 17.
        Touch.tap(styles.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv));
        layout(activity);
        assertTrue(activity.getBinding().edgeLighting.getHasShapeIcon());
        assertEquals(width * 1.7f, activity.getBinding().edgeLighting.getBorderWidth(), 0.01f);

        Touch.tap(styles.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv));
        layout(activity);
        // Switching to another icon style at position 2 does not widen again: it stays at 17, not
        // 28.9.
        assertEquals(width * 1.7f, activity.getBinding().edgeLighting.getBorderWidth(), 0.01f);
        Touch.tap(styles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv));
        assertFalse(activity.getBinding().edgeLighting.getHasShapeIcon());
        // The style at position 0 removes the icon and restores the original width.
        assertEquals(width, activity.getBinding().edgeLighting.getBorderWidth(), 0.01f);
    }

    @Test
    public void chosenScreenShapeIsShownAndKept() {
        EdgeLightingEditActivity activity = open();
        Touch.tapText(screen(activity), "Notch");
        assertEquals(MarqueeCircleView.ScreenShape.Notch, activity.getBinding().edgeLighting.getScreenShape());
        // The choice is written to ColorPalette right away, not only on Save.
        assertEquals(MarqueeCircleView.ScreenShape.Notch, ColorPalette.getScreenShape());

        Touch.tapText(screen(activity), "Hole");
        // Choosing Hole alone gives the capsule hole, and Circle then switches it to the round
        // hole.
        assertEquals(MarqueeCircleView.ScreenShape.HoleCapsule, activity.getBinding().edgeLighting.getScreenShape());
        Touch.tapText(screen(activity), "Circle");
        assertEquals(MarqueeCircleView.ScreenShape.HoleCircle, ColorPalette.getScreenShape());

        // A second editor reads the shape back from ColorPalette and checks the matching radio
        // buttons.
        EdgeLightingEditActivity again = open();
        assertTrue(again.getBinding().rbHole.isChecked());
        assertTrue(again.getBinding().rbCircle.isChecked());
        assertEquals(MarqueeCircleView.ScreenShape.HoleCircle, again.getBinding().edgeLighting.getScreenShape());
    }

    @Test
    public void eachScreenShapeShowsOnlyItsOwnControls() {
        EdgeLightingEditActivity activity = open();
        ActivityEdgeLightingEditBinding binding = activity.getBinding();
        Touch.tapText(screen(activity), "Hole");
        assertControlsShown(binding, true, false, false);
        Touch.tapText(screen(activity), "Notch");
        assertControlsShown(binding, false, false, true);
        Touch.tapText(screen(activity), "Water");
        assertControlsShown(binding, false, true, false);
        Touch.tapText(screen(activity), "Full");
        assertControlsShown(binding, false, false, false);
    }

    private static void assertControlsShown(ActivityEdgeLightingEditBinding binding, boolean hole, boolean water, boolean notch) {
        // isShown also needs every ancestor to be visible, and a group counts as shown only if all
        // of its controls are shown.
        assertEquals("hole", hole, binding.rgHoleSettings.isShown() && binding.sbHoleWidth.isShown());
        assertEquals("water", water, binding.sbWaterTopWidth.isShown());
        assertEquals("notch", notch, binding.sbTopWidth.isShown() && binding.sbBottomWidth.isShown());
    }

    @Test
    public void clockwiseIconTurnsTheDirectionAround() {
        EdgeLightingEditActivity activity = open();
        // Clockwise is the default direction.
        assertTrue(activity.getBinding().edgeLighting.getClockwise());
        Touch.tapText(screen(activity), "Clockwise");
        assertFalse(activity.getBinding().edgeLighting.getClockwise());
        // After the flip the anticlockwise icon is selected, and the preference is stored.
        assertTrue(activity.getBinding().ivAntiClockwise.isSelected());
        assertFalse(ColorPalette.isClockwise());
    }

    @Test
    public void joystickMovesTheCircleHoleAndSavesIt() {
        EdgeLightingEditActivity activity = open();
        Touch.tapText(screen(activity), "Hole");
        Touch.tapText(screen(activity), "Circle");
        float x = activity.getBinding().edgeLighting.getHoleCenterX();
        // Pushes the ball 40 px to the right, which should move the circle hole's centre to the
        // right.
        pushJoystick(activity, 40, 0);

        assertTrue(activity.getBinding().edgeLighting.getHoleCenterX() > x);
        assertEquals(activity.getBinding().edgeLighting.getHoleCenterX(), ColorPalette.getHoleCenterX(), 0.0001f);
        // The capsule keeps a separate centre (the X2 value), which stays at 0.5 while the circle
        // hole moves.
        assertEquals(0.5f, ColorPalette.getHoleCenterX2(), 0.0001f);
    }

    @Test
    public void capsuleHoleKeepsItsOwnCentre() {
        EdgeLightingEditActivity activity = open();
        Touch.tapText(screen(activity), "Hole");
        Touch.tapText(screen(activity), "Capsule");
        pushJoystick(activity, 0, 40);

        // Pushing down moves only the capsule's Y2 centre; the circle hole's Y stays at 0.3.
        assertTrue(ColorPalette.getHoleCenterY2() > 0.3f);
        assertEquals(0.3f, ColorPalette.getHoleCenterY(), 0.0001f);
    }

    @Test
    public void draggingTheSpeedBarSetsAndSavesTheSpeed() {
        EdgeLightingEditActivity activity = open();
        SeekBar bar = activity.getBinding().sbSpeed;
        TextView value = bar.findViewById(R.id.tv_current);
        String before = value.getText().toString();
        // A touch on the thumb with no movement is a tap and must not change the value.
        touch(bar.findViewById(R.id.thumb), 0.5f, 0.5f, 0);
        assertEquals("a finger that doesn't move keeps the value", before, value.getText().toString());

        // Dragging by the full width of the track pushes the value to its maximum, whatever it
        // started at.
        touch(bar.findViewById(R.id.thumb), 0.5f, 0.5f, bar.findViewById(R.id.progress_bg).getWidth());
        assertEquals("100", value.getText().toString());
        // A shown value of 100 is expected to become a border speed of 10, both in the preview and
        // in ColorPalette.
        assertEquals(10f, activity.getBinding().edgeLighting.getBorderSpeed(), 0.001f);
        assertEquals(10f, ColorPalette.borderSpeed(), 0.001f);
    }

    @Test
    public void sixthColourTakesThePlaceOfAdd() {
        EdgeLightingEditActivity activity = open();
        // Three adds take the three default colours to six.
        for (int i = 0; i < 3; i++) {
            Touch.tapText(screen(activity), "Add");
            tapInDialog("Choose");
            layout(activity);
        }
        assertEquals(6, activity.colorAdapter.getColors().length);
        // At six colours the add chip is gone, so position 0 holds a colour.
        assertNotEquals(activity.colorAdapter.getAddColorValue(), (int) activity.colorAdapter.getColorList().get(0));

        // With no add chip, position 3 is the fourth colour; deleting it brings the count back to
        // five and the add chip back.
        Touch.tap(colorItem(activity, 3).findViewById(R.id.ib_delete));
        assertEquals(activity.colorAdapter.getAddColorValue(), (int) activity.colorAdapter.getColorList().get(0));
        assertEquals(5, activity.colorAdapter.getColors().length);
    }

    @Test
    public void editingAGroupThatIsGoneSavesItAsANewOne() {
        // An id the test expects no group to have.
        EdgeLightingEditActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), EdgeLightingEditActivity.class)
                .putExtra("CustomizeColorGroupId", groupIds[1] + 100));
        grantSave(activity);
        Touch.tapText(screen(activity), "Save");
        waitFor(activity::isFinishing);

        List<EdgeLightingColorGroup> own = ColorGroupRepository.colorDao.getAllType0Groups();
        assertEquals(1, own.size());
        // With no group to load, the editor starts from the three default colours, and Save stores
        // them as a new type-0 group that becomes the chosen one.
        assertEquals(3, own.get(0).getColorGroup().length);
        assertEquals(own.get(0).getId(), ColorPalette.getColorGroupId());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void previewDrawsTheBorderAndTheHoleRing() {
        EdgeLightingEditActivity activity = open();
        Touch.tapText(screen(activity), "Hole");
        Touch.tapText(screen(activity), "Circle");
        layout(activity);
        View view = activity.getBinding().edgeLighting;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));

        // Half the border width, at least 1 px, so the probe falls inside the stroke; e.g. a width
        // of 6 gives 3.
        int border = Math.max(1, (int) (activity.getBinding().edgeLighting.getBorderWidth() / 2));
        int cx = (int) (ColorPalette.getHoleCenterX() * view.getWidth()), cy = (int) (ColorPalette.getHoleCenterY() * view.getHeight());
        // Ring radius is half of the hole height plus half the border width, e.g. (40 + 3) / 2 =
        // 21.5.
        float ring = (activity.getBinding().edgeLighting.getHoleHeight() + activity.getBinding().edgeLighting.getBorderWidth() / 2) / 2;
        // The left and bottom edges are drawn, a point on the ring's top is drawn, and the hole
        // centre and a point lower down in the middle of the screen stay transparent.
        assertNotEquals(0, Color.alpha(bitmap.getPixel(border, view.getHeight() / 2)));
        assertNotEquals(0, Color.alpha(bitmap.getPixel(view.getWidth() / 2, view.getHeight() - border)));
        assertNotEquals(0, Color.alpha(bitmap.getPixel(cx, (int) (cy - ring))));
        assertEquals(0, Color.alpha(bitmap.getPixel(cx, cy)));
        assertEquals(0, Color.alpha(bitmap.getPixel(view.getWidth() / 2, view.getHeight() * 3 / 4)));
    }

    @Test
    public void backLeavesWithoutSaving() {
        EdgeLightingEditActivity activity = open();
        // Back finishes the activity without storing a group.
        Touch.tapText(screen(activity), "Back");
        assertTrue(activity.isFinishing());
        assertEquals(0, ColorGroupRepository.colorDao.getAllType0Groups().size());
    }

    @Test
    public void onSamsungSaveOpensTheOverlaySettingsDirectly() {
        // The manufacturer is set before opening, so the activity sees it from the start.
        ShadowBuild.setManufacturer("samsung");
        EdgeLightingEditActivity activity = open();
        ShadowSettings.setCanDrawOverlays(false);
        Touch.tapText(screen(activity), "Save");

        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, next.intent.getAction());
        // The settings screen is started for a result with this request code.
        assertEquals(1124, next.requestCode);
        // On this manufacturer no permission dialog is shown at all.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
