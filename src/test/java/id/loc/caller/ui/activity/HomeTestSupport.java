package id.loc.caller.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ActivityCollector;
import com.AppPreferences;
import com.CountryDetector;
import com.DatabaseHelper;
import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.Touch;

import java.util.function.BooleanSupplier;

/** Shared set-up of the home-area tests: resets the app's static singletons and waits for background work. */
final class HomeTestSupport {
    private HomeTestSupport() {
    }

    static void resetStatics() throws Exception {
        AppPreferences.preferences = null;
        if (DatabaseHelper.instance != null) DatabaseHelper.instance.close();
        DatabaseHelper.instance = null;
        CountryDetector.instance = null;
        SplashActivity.permPageShown = false;
        ActivityCollector.instance.activities.clear();
        // ButterKnife's click debouncer keeps one static flag that a click leaves off until the main looper runs.
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    /** Polls the main looper until the condition holds (background work runs on real threads). */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
    }

    /** Taps the country list's row showing that country's name, as a user does. */
    static void clickCountryRow(RecyclerView list, String country) throws InterruptedException {
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            idle();
            for (int j = 0; j < list.getChildCount(); j++) {
                TextView name = list.getChildAt(j).findViewById(R.id.tvCountryFull);
                if (country.contentEquals(name.getText())) {
                    Touch.tap(name);
                    return;
                }
            }
            list.scrollBy(0, list.getHeight() / 2);
        }
        throw new AssertionError("no row " + country);
    }
}
