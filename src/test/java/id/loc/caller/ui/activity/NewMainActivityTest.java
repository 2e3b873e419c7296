package id.loc.caller.ui.activity;

import static id.loc.caller.ui.activity.HomeTestSupport.click;
import static id.loc.caller.ui.activity.HomeTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.number.locator.phone.caller.location.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import id.loc.caller.service.PhoneStateService;

@RunWith(RobolectricTestRunner.class)
public class NewMainActivityTest {
    private NewMainActivity home;

    @Before
    public void setUp() throws Exception {
        HomeTestSupport.resetStatics();
        home = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        HomeTestSupport.idle();
    }

    private RecyclerView themeStrip() throws InterruptedException {
        RecyclerView strip = home.findViewById(R.id.rv_theme);
        waitUntil(() -> strip.getAdapter().getItemCount() > 0);
        strip.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 1000, 1000);
        return strip;
    }

    @Test
    public void homeStartsTheCallServiceAndShowsTheThemeStrip() throws Exception {
        assertEquals(PhoneStateService.class.getName(), shadowOf(home).getNextStartedService().getComponent().getClassName());
        assertTrue(themeStrip().getChildCount() > 0);
    }

    @Test
    public void everyCardOpensItsScreen() {
        Map<Integer, String> cards = new LinkedHashMap<>();
        cards.put(R.id.cl_area_code, AreaCodeActivity.class.getName());
        cards.put(R.id.cl_call_locator, CallerLocatorActivity.class.getName());
        cards.put(R.id.cl_contacts, ContactActivity.class.getName());
        cards.put(R.id.cl_call_block, BlockActivity.class.getName());
        cards.put(R.id.cl_flash, FlashAlertActivity.class.getName());
        cards.put(R.id.cl_compass, CompassActivity.class.getName());
        cards.put(R.id.cl_speedometer, SpeedActivity.class.getName());
        cards.put(R.id.cl_call_log, CallLogActivity.class.getName());
        cards.put(R.id.cl_route, RouteActivity.class.getName());
        cards.put(R.id.cl_phone_info, PhoneInfoActivity.class.getName());
        cards.put(R.id.cl_theme, ThemeActivity.class.getName());
        cards.put(R.id.iv_add, EdgeLightingEditActivity.class.getName());
        cards.put(R.id.iv_setting, SettingActivity.class.getName());
        for (Map.Entry<Integer, String> card : cards.entrySet()) {
            click(home.findViewById(card.getKey()));
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(home.getResources().getResourceEntryName(card.getKey()), card.getValue(), next.getComponent().getClassName());
        }
    }

    @Test
    public void gpsCardOpensTheOtherAppsStorePage() {
        click(home.findViewById(R.id.cl_gps));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertTrue(next.getDataString(), next.getDataString().contains("id=com.gps.route.finder"));
    }

    @Test
    public void themePreviewOpensTheThemeScreen() throws Exception {
        RecyclerView strip = themeStrip();
        click(strip.getChildAt(0));
        assertEquals(ThemeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backOpensTheExitPage() {
        home.onBackPressed();
        assertEquals(ExitActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
