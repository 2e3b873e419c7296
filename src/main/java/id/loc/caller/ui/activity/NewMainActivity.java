/*
 * Main screen that hosts one LocatorFragment in a ViewPager2 and starts PhoneStateService on
 * entry. initListeners logs the page view, then starts the service either directly or through an
 * ad, chosen by a shared counter and AdConfig. It then fills fragments and attaches the pager
 * adapter. Back opens ExitActivity instead of finishing this screen. The toolbar buttons open
 * another app or SettingActivity, and onNewIntent reloads locator themes when its "from theme"
 * extra is true.
 */
package id.loc.caller.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.AdInitializer;
import com.AdConfig;
import com.mobile.number.locator.phone.caller.location.R;
import com.AdConfig2;
import com.AdPlacements;
import com.DensityUtils;
import com.AdCallbackWrapper;
import com.ActionCallback;
import com.CallPermissionHelper;
import com.AdLoader3;
import com.Analytics;
import com.MainPagerAdapter;

import id.loc.caller.base.BaseActivity;
import id.loc.caller.service.PhoneStateService;
import id.loc.caller.ui.fragment.LocatorFragment;
import id.loc.caller.ui.view.NativeAdViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NewMainActivity extends BaseActivity {


    public static List<Class> mainActivities = Arrays.asList(
            CallerLocatorActivity.class,
            ContactActivity.class,
            AreaCodeActivity.class,
            BlockActivity.class,
            FlashAlertActivity.class,
            CompassActivity.class,
            SpeedActivity.class,
            SettingActivity.class);

    public static List<AdConfig2> adPlacements = Arrays.asList(
            AdPlacements.exitPlacement);

    /**
     * Phone permissions returned by getPhonePermissions below API 26.
     */
    public static final String[] phonePermissions = new String[]{
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
    };

    @RequiresApi(26)
    public static final String[] callPermissionsApi26 = new String[]{
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.ANSWER_PHONE_CALLS
    };

    @RequiresApi(28)
    public static final String[] callPermissionsApi28 = new String[]{
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.ANSWER_PHONE_CALLS
    };

    public ViewPager2 viewPager;

    @BindView(R.id.view_native_ad_view_group)
    public NativeAdViewGroup nativeAdViewGroup;

    @BindView(R.id.rl_masking)
    public RelativeLayout rlMasking;

    public ArrayList<Fragment> fragments = new ArrayList<>(1);

    public LocatorFragment locatorFragment;

    /**
     * Picks the array by API level: 28 and up returns callPermissionsApi28, 26 and 27 return
     * callPermissionsApi26, and lower levels return phonePermissions. The API 26 and API 28 arrays
     * hold the same three permissions.
     */
    public static String[] getPhonePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return callPermissionsApi28;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return callPermissionsApi26;
        }
        return phonePermissions;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_main;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.transparent;
    }
    @BindView(R.id.iv_ad)
    public ImageView mIvAd;
    @BindView(R.id.rl_info)
    public RelativeLayout mRlInfo;
    @Override
    public void initListeners() {

        Analytics.logEvent("main_page_display");


        getIntent().getBooleanExtra("from theme", false);
        // Starting the service is wrapped in a callback so the same action can run directly or be
        // handed to the ad flow. A failure to start is ignored.
        ActionCallback serviceCallback = new ActionCallback() {
            @Override
            public void action() {
                try {
                    startService(new Intent(NewMainActivity.this, PhoneStateService.class));
                } catch (Exception ignored) {

                }
            }
        };
        // Every fourth time an ad may be shown before the service starts
        if (CallPermissionHelper.adCounter % 4 == 0) {
            AdInitializer.init();
            AdConfig2 placement = AdPlacements.mainPlacement;
            // If AdConfig declines to show the main-placement ad, the service starts immediately.
            // Otherwise the callback goes to the ad through AdCallbackWrapper.
            if (!AdConfig.getInstance().shouldShow(NewMainActivity.this, placement)) {
                serviceCallback.action();
            } else {
                AdLoader3.show(NewMainActivity.this, placement, new AdCallbackWrapper(serviceCallback));
            }
        } else {
            ++CallPermissionHelper.adCounter;
            serviceCallback.action();

        }


        // Cleared first so a repeated call does not add a second LocatorFragment.
        fragments.clear();
        locatorFragment = new LocatorFragment();


        fragments.add(locatorFragment);
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new MainPagerAdapter(this, this.getSupportFragmentManager(), this.getLifecycle()));
        // Swiping between pages is turned off, so the user cannot move between pages by hand.
        viewPager.setUserInputEnabled(false);


    }


    /**
     * Launches the intent through the helper with the exit ad placement, unlike the settings
     * button, which starts its activity directly.
     */
    public final void startNextActivity(Intent intent) {
        CallPermissionHelper.startActivityWithAd(this, AdPlacements.exitPlacement, intent, false);

    }


    /**
     * Back never finishes this activity itself; it opens ExitActivity, and any launch failure is
     * ignored.
     */
    @Override
    public void onBackPressed() {
        Analytics.logEvent("main_page_click", "back");


        try {
            Intent intent = new Intent(this, ExitActivity.class);
            startActivity(intent);
        } catch (Exception ignored) {

        }
    }

    @OnClick({R.id.iv_ad, R.id.iv_setting})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_ad:
                Analytics.logEvent("main_page_click", "ad_94gps");
                try {
                    // Opens another app by its package name along with a tag string; exceptions
                    // are printed so the click cannot crash the screen.
                    DensityUtils.openOtherApp(NewMainActivity.this, "com.gps.route.finder.mobile.location.tracker.maps.navigation", "94locator_main");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.iv_setting:
                Analytics.logEvent("main_page_click", "settings");
                startActivity(new Intent(this, SettingActivity.class));
                break;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            boolean fromTheme = intent.getBooleanExtra("from theme", false);
            if (fromTheme && locatorFragment != null) {
                locatorFragment.loadThemes();
            }
        }

    }
}
