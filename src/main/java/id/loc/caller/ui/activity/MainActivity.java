/*
 * Runs the home screen: four buttons that open feature activities, a native ad overlay, a pulsing
 * ad icon and a sliding side menu with share, feedback, settings and privacy entries. A button tap
 * stores the chosen tab in selectedTab and logs it. It then either shows an interstitial whose
 * close callback calls launchSelectedActivity, or launches at once, with adShowCount capping the
 * ads. onResume may redirect to a package named by an online config, taken from a static cache,
 * then preferences, then a fallback reader.
 */
package id.loc.caller.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Analytics;
import com.PhoneUtils;
import com.OnlineConfigManager;
import com.MainActivityHelper;
import com.AdPlacements;
import com.FeedbackClickListener;
import com.google.gson.Gson;
import com.AdPlacement;
import com.PrivacyClickListener;
import com.AdIconClickListener;
import com.SettingsClickListener;
import com.ShareClickListener;
import com.AppStoreUtils;
import com.mobile.number.locator.phone.caller.location.R;
import com.AdDisplayHelper;
import com.OnlineConfig;
import com.AppRedirector;
import com.AdManager;
import com.SlidingMenuView;
import com.AdCallback;

import id.loc.caller.base.BaseActivity;
import id.loc.caller.service.PhoneStateService;
import id.loc.caller.ui.view.NativeAdViewGroup;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class MainActivity extends BaseActivity {
    /**
     * Destination classes in menu order; the shown navigation uses the switch in
     * launchSelectedActivity rather than indexing this list.
     */
    public static List<Class> activityClasses = Arrays.asList(CallerLocatorActivity.class, ContactActivity.class, AreaCodeActivity.class, ToolsActivity.class);
    public static List<AdPlacement> adPlacements = Arrays.asList(AdPlacements.mainButton);
    /**
     * onClick writes 0, 1, 3 or 4 here and launchSelectedActivity reads it; 2 is never assigned,
     * and any unmapped value makes the launch a no-op.
     */
    public int selectedTab;
    public ObjectAnimator adAnimator;
    public SlidingMenuView slidingMenu;
    public LinearLayout layoutShare;
    public TextView tvShare;
    public LinearLayout layoutFeedback;
    public TextView tvFeedback;
    public LinearLayout layoutSettings;
    public TextView tvSettings;
    public LinearLayout layoutPrivacy;
    public TextView tvPrivacy;
    /**
     * Counts interstitials that reported onAdShown; onClick offers an ad only while this is at
     * most 2, so after the third shown ad every tap navigates directly.
     */
    public int adShowCount = 0;

    @BindView(R.id.ll_tools)
    public LinearLayout LlTools;
    @BindView(R.id.iv_ad)
    public ImageView ivAd;
    @BindView(R.id.ivSliding)
    public ImageView ivSliding;
    @BindView(R.id.rl_info)
    public RelativeLayout mRlInfo;
    @BindView(R.id.rl_masking)
    public RelativeLayout rlMasking;
    @BindView(R.id.layoutLocator)
    public LinearLayout layoutLocator;
    @BindView(R.id.layoutContacts)
    public LinearLayout layoutContacts;
    @BindView(R.id.layoutAreaCodes)
    public LinearLayout layoutAreaCodes;
    @BindView(R.id.ll_adview)
    public LinearLayout llAdview;
    @BindView(R.id.view_native_ad_view_group)
    public NativeAdViewGroup nativeAdViewGroup;

    @BindView(R.id.tvAreaCodes)
    public TextView mTvAreaCodes;
    @BindView(R.id.tv_tools)
    public TextView mTvTools;
    @BindView(R.id.tvContacts)
    public TextView mTvContacts;
    @BindView(R.id.tvCallerLocator)
    public TextView mTvCallerLocator;
    @BindView(R.id.tvDesc)
    public TextView mTvDesc;

    @BindView(R.id.scrollview)
    public ScrollView mScrollView;

    @Override
    public void initData() {
        // The layout must be set before ButterKnife.bind, because bind looks every bound id up
        // under the decor view and throws for a missing required one.
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this, getWindow().getDecorView());

        MainActivityHelper.init(this);
    }

    public void onClick(View view) {
        // Tab numbers here must stay in step with the cases in launchSelectedActivity; an
        // unmatched id leaves selectedTab as it was, so the previous destination (initially 0, the
        // locator) opens again.
        switch (view.getId()) {
            case R.id.layoutLocator:
                selectedTab = 0;
                Analytics.logEvent(MainActivity.this, "mainbtn_click", "CallerLocator");
                break;
            case R.id.layoutContacts:
                selectedTab = 1;
                Analytics.logEvent(MainActivity.this, "mainbtn_click", "Contacts");
                break;
            case R.id.layoutAreaCodes:
                selectedTab = 3;
                Analytics.logEvent(MainActivity.this, "mainbtn_click", "AreaCodes");
                break;
            case R.id.ll_tools:
                selectedTab = 4;
                Analytics.logEvent(MainActivity.this, "mainbtn_click", "Tools");
                break;
            default:
                break;
        }
        // Navigation waits for the ad: once an ad is shown, launchSelectedActivity runs only from
        // onAdClosed, so nothing opens if no close callback arrives. With no ad available or the
        // cap reached, it runs directly.
        if (adShowCount <= 2 && AdManager.getInstance().isAdAvailable(MainActivity.this, AdPlacements.mainButton)) {
            AdDisplayHelper.prepare();

            AdCallback adCallback = new AdCallback() {
                @Override
                public void onAdShown() {
                    adShowCount++;
                }

                @Override
                public void onAdClosed() {
                    launchSelectedActivity();
                }
            };
            AdManager.getInstance().showAd(MainActivity.this, AdPlacements.mainButton, false, adCallback);
        } else {
            launchSelectedActivity();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Everything below uses the content view and ivAd, so super.onCreate must already have set
        // the layout and bound the fields; otherwise getChildAt(0) or ivAd would be null.
        super.onCreate(savedInstanceState);

        slidingMenu = new SlidingMenuView(this);
        slidingMenu.setTouchModeAbove(0);
        slidingMenu.setBehindScrollScale(0.75f);
        slidingMenu.setShadowWidth(((int) (slidingMenu.getWidth() * 0.5f)));
        slidingMenu.setFadeDegree(0.4f);
        slidingMenu.setBehindOffsetRes(R.dimen.sliding_offset);

        // Wrap the activity's content view in the sliding menu
        if (slidingMenu.getParent() != null) {
            throw new IllegalStateException("This SlidingMenu appears to already be attached");
        }
        // The theme's window background is read so the content can be given it after moving into
        // the menu, if it has no background of its own; 0 is the fallback id.
        TypedArray array = getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        int background = array.getResourceId(0, 0);
        array.recycle();
        slidingMenu.contentAttached = true;
        // Swaps the activity's single content child for the sliding menu and makes that child the
        // menu's content; removing it first frees it from its old parent, since Android refuses to
        // add a view that already has one.
        ViewGroup contentParent = findViewById(android.R.id.content);
        View content = contentParent.getChildAt(0);
        contentParent.removeView(content);
        contentParent.addView(slidingMenu);
        slidingMenu.setContent(content);
        if (content.getBackground() == null) {
            content.setBackgroundResource(background);
        }

        slidingMenu.setMode(0);
        slidingMenu.setMenu(R.layout.view_sliding);
        slidingMenu.setOffsetFadeDegree(0.4f);

        layoutShare = slidingMenu.findViewById(R.id.layoutShare);
        // These lookups go through the activity window, so they can find the menu's text views
        // only once the menu layout is part of that tree, which is why they come after setMenu.
        tvShare = findViewById(R.id.tvShare);
        layoutFeedback = slidingMenu.findViewById(R.id.layoutFeedback);
        tvFeedback = findViewById(R.id.tvFeedback);
        layoutSettings = slidingMenu.findViewById(R.id.layoutSettings);
        tvSettings = findViewById(R.id.tvSettings);
        layoutPrivacy = slidingMenu.findViewById(R.id.layoutPrivacy);
        tvPrivacy = findViewById(R.id.tvPrivacy);

        // Negative scaleY flips the icon upside down while it pulses between 0.9 and 1.2 times its
        // height, dipping once to 0.3. With pivot 0 the scaling is anchored at the top edge, and
        // one 2000 ms pass repeats until onPause pauses it.
        adAnimator = ObjectAnimator.ofFloat(ivAd, "scaleY", -0.9f, -1.2f, -0.9f, -1.2f, -0.3f, -1.2f);
        ivAd.setPivotY(0);
        adAnimator.setDuration(2000);
        adAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        adAnimator.start();

        PhoneUtils.applyTypefaces(this, new TextView[]{tvShare, tvFeedback, tvSettings, tvPrivacy}, new TextView[]{mTvDesc, mTvCallerLocator, mTvContacts, mTvAreaCodes, mTvTools}, null);

        layoutShare.setOnClickListener(new ShareClickListener(this));
        layoutFeedback.setOnClickListener(new FeedbackClickListener(this));
        layoutSettings.setOnClickListener(new SettingsClickListener(this));
        layoutPrivacy.setOnClickListener(new PrivacyClickListener(this));
        startService(new Intent(this, PhoneStateService.class));
        ivAd.setOnClickListener(new AdIconClickListener(this));

    }

    @Override
    public void onResume() {
        super.onResume();
        // The config is looked up in the static cache, then the stored WHOLE_ONLINE preference,
        // then readConfigJson; an empty string counts as missing at each step.
        if (OnlineConfigManager.isEnabled(this)) {
            OnlineConfig config = OnlineConfigManager.cachedConfig;
            if (config == null) {
                SharedPreferences sharedPreferences = getSharedPreferences("sdk_preference_", MODE_PRIVATE);
                String json = null;
                if (sharedPreferences.contains("WHOLE_ONLINE")) {
                    json = sharedPreferences.getString("WHOLE_ONLINE", null);
                }
                if (json == null || "".equals(json)) {
                    json = OnlineConfigManager.readConfigJson(this);
                }
                if (json != null && !"".equals(json)) {
                    // Only a successful parse fills the static cache, so malformed JSON is read
                    // and parsed again on every resume and, leaving config null, causes no
                    // redirect.
                    try {
                        config = new Gson().fromJson(json, OnlineConfig.class);
                        OnlineConfigManager.cachedConfig = config;
                    } catch (Exception e) {
                        config = null;
                    }
                }
            }
            if (config != null) {
                String toPkg = config.getToPkg();
                if (toPkg != null && !"".equals(toPkg)) {
                    AppRedirector.redirectTo(this, toPkg);
                }
            }
        }
        adAnimator.resume();
    }

    public final void launchSelectedActivity() {
        Intent intent;
        // Values map as 0 locator, 1 contacts, 3 area codes and 4 tools; any other value returns
        // without starting anything.
        switch (selectedTab) {
            case 0:
                intent = new Intent(this, CallerLocatorActivity.class);
                break;
            case 1:
                intent = new Intent(this, ContactActivity.class);
                break;
            case 3:
                intent = new Intent(this, AreaCodeActivity.class);
                break;
            case 4:
                intent = new Intent(this, ToolsActivity.class);
                break;
            default:
                return;
        }

        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open side menu, then dismisses the native ad overlay along with the
        // ad icon and masking layer, and leaves the activity only when neither is showing.
        if (slidingMenu.isMenuShowing()) {
            slidingMenu.toggle();
            return;
        }

        if (nativeAdViewGroup.getVisibility() == View.VISIBLE) {
            nativeAdViewGroup.setVisibility(View.GONE);
            ivAd.setVisibility(View.GONE);
            rlMasking.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }

    public long lastClickTime;

    public boolean isClickAllowed() {
        long now = System.currentTimeMillis();
        // The timestamp is updated even when a click is refused, so steady tapping stays blocked:
        // of taps at t, t+800 and t+1600 ms only the first passes, since each gap is 800 ms.
        boolean allowed = now - lastClickTime > 1000;
        lastClickTime = now;
        return allowed;
    }

    public void onClickSliding(View view) {
        slidingMenu.toggle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        adAnimator.pause();
    }

    @OnClick
    public void onViewClicked(View view) {
        // MainActivity_ViewBinding attaches this to the two promo views and the masking layer; the
        // masking layer matches no case here, so its taps are swallowed without effect.
        switch (view.getId()) {
            case R.id.tv_gps_ad_bg: {
                // An installed target app ends the click before the throttle check, so that tap is
                // not recorded in lastClickTime; only a tap that also passes isClickAllowed opens
                // the store listing.
                if (AppStoreUtils.isInstalled(this, "com.gps.route.finder.mobile.location.tracker.maps.navigation")) {
                    return;
                }
                if (!isClickAllowed()) {
                    return;
                }
                try {
                    AppStoreUtils.openStore(this, "com.gps.route.finder.mobile.location.tracker.maps.navigation", "94_number_locator");
                } catch (Exception e) {
                    e.printStackTrace();
                    Objects.requireNonNull(e.getMessage());
                }
                return;
            }
            case R.id.tv_radar_ad_bg: {
                if (AppStoreUtils.isInstalled(this, "com.radar.detector.speed.camera.hud.speedometer")) {
                    return;
                }
                if (!isClickAllowed()) {
                    return;
                }
                try {
                    AppStoreUtils.openStore(this, "com.radar.detector.speed.camera.hud.speedometer", "94_number_locator");
                } catch (Exception e) {
                    e.printStackTrace();
                    Objects.requireNonNull(e.getMessage());
                }
                return;
            }
        }
    }
}
