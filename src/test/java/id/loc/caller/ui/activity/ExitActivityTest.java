/*
 * Drives the exit page under Robolectric: each test opens it, waits until its theme grid holds six
 * cards, then taps a card or a labelled word and checks which screen starts and which screens
 * finish. setUp and tearDown clear the static preferences field and the activity collector's list
 * so no test sees another's state, and tearDown also lets go of the database lock if the test
 * thread still holds it. open() sets the activity and list fields, so it must run before any tap
 * or name helper.
 */
package id.loc.caller.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ActivityCollector;
import com.AppPreferences;
import com.EdgeLightingInitializer;
import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.Touch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {
    /**
     * Set by open(); the tap and name helpers read them.
     */
    private ExitActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        AppPreferences.preferences = null;
        ActivityCollector.instance.activities.clear();
        com.EdgeLightingFirstRun.start();
    }

    /**
     * Unlocks for as long as this thread still holds the lock, because a lock taken several times
     * by the same thread needs one unlock per take.
     */
    @After
    public void tearDown() {
        while (EdgeLightingInitializer.INSTANCE.getDbLock().isHeldByCurrentThread()) EdgeLightingInitializer.INSTANCE.getDbLock().unlock();
        ActivityCollector.instance.activities.clear();
        AppPreferences.preferences = null;
    }

    /**
     * Polls every 20 ms for up to 10 s and idles the main looper each round, so results posted
     * from background threads reach the views. If the condition is true after about 300 ms the
     * loop runs roughly 15 times. If it is still false at the deadline, the final assert fails
     * with its message.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    private void open() throws InterruptedException {
        activity = Robolectric.buildActivity(ExitActivity.class).setup().get();
        list = activity.findViewById(R.id.rv_theme);
        // Six items in the adapter plus at least one bound child means the themes have loaded and
        // been laid out, not just created.
        waitFor(() -> list.getAdapter().getItemCount() == 6 && list.getChildCount() > 0);
    }

    /** Taps the theme card at that position, scrolling the grid to it first as a user would. */
    private void tapTheme(int position) {
        // Scrolling and then idling lets the grid lay out the target card, so
        // findViewHolderForAdapterPosition can return a holder for a position that started off
        // screen.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        Touch.tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private void tapWord(int word) {
        Touch.tapText(activity.getWindow().getDecorView(), activity.getString(word));
    }

    private String name(int position) {
        // Uses the child index, not the adapter position. The two agree only while the first child
        // is item 0 and every card is laid out, as after the large layout in the first test.
        return ((TextView) list.getChildAt(position).findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void showsSixThemesMixingMediaAndColourGroups() throws Exception {
        open();
        // A fixed 1080 by 20000 layout is tall enough that all six cards are children at once, so
        // child index i matches card i.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        assertEquals(6, list.getChildCount());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 6; i++) names.add(name(i));
        assertEquals(List.of("Alice", "Sameer", "Abbey", "Doris", "Tony", "Julie"), names);
        // The third card shows its shape view and the first hides it, which separates the two
        // kinds of card.
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.shape_view).getVisibility());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.shape_view).getVisibility());
    }

    @Test
    public void tappingAThemeOpensItsPreviewForResult() throws Exception {
        open();
        tapTheme(0);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Request code 123 is the one the result is later matched against.
        assertEquals(123, started.requestCode);
        assertEquals(EdgeLightingPreviewActivity.class.getName(), started.intent.getComponent().getClassName());
        assertTrue(started.intent.getStringExtra("theme path").endsWith("/themes/mp4_love"));
        assertEquals("Alice", started.intent.getStringExtra("contact name"));

        // The last card carries a colour group id extra rather than a theme path.
        tapTheme(5);
        started = shadowOf(activity).getNextStartedActivityForResult();
        assertTrue(started.intent.hasExtra("CustomizeColorGroupId"));
        assertEquals("Julie", started.intent.getStringExtra("contact name"));
    }

    @Test
    public void returningFromThePreviewClosesThePage() throws Exception {
        open();
        tapTheme(0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Even a cancelled result from the preview finishes the page.
        shadowOf(activity).receiveResult(started, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exploreOpensTheThemes() throws Exception {
        open();
        tapWord(R.string.home_explore_themes);
        assertEquals(ThemeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void exitFinishesEveryOpenScreen() throws Exception {
        // Built before the exit page so it is already among the open screens when exit is tapped.
        ThemeActivity themes = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        open();
        tapWord(R.string.home_exit);
        assertTrue(activity.isFinishing());
        assertTrue(themes.isFinishing());
    }

    @Test
    public void backLeavesThePage() throws Exception {
        open();
        tapWord(R.string.home_back);
        assertTrue(activity.isFinishing());
    }
}
