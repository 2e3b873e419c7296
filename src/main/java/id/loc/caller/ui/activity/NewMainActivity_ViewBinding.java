/*
 * ButterKnife binding for NewMainActivity. The constructor fills mRlInfo, rlMasking,
 * nativeAdViewGroup and mIvAd, and routes clicks on the ad and settings views to onViewClicked. It
 * does this through DebouncingOnClickListener, which drops rapid repeat clicks. The two clickable
 * views are kept in fields so unbind can remove their listeners, while the activity's own view
 * fields stay set.
 */
package id.loc.caller.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mobile.number.locator.phone.caller.location.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewMainActivity_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can clear this view's click listener.
     */
    public View adView;

    public View settingView;

    @UiThread
    public NewMainActivity_ViewBinding(final NewMainActivity target, View source) {
        View view;
        target.mRlInfo = Utils.castView(Utils.findRequiredView(source, R.id.rl_info, "field 'mRlInfo'"), R.id.rl_info, "field 'mRlInfo'", android.widget.RelativeLayout.class);
        target.rlMasking = Utils.castView(Utils.findRequiredView(source, R.id.rl_masking, "field 'rlMasking'"), R.id.rl_masking, "field 'rlMasking'", android.widget.RelativeLayout.class);
        target.nativeAdViewGroup = Utils.castView(Utils.findRequiredView(source, R.id.view_native_ad_view_group, "field 'nativeAdViewGroup'"), R.id.view_native_ad_view_group, "field 'nativeAdViewGroup'", id.loc.caller.ui.view.NativeAdViewGroup.class);
        view = Utils.findRequiredView(source, R.id.iv_ad, "field 'mIvAd' and method 'onViewClicked'");
        target.mIvAd = Utils.castView(view, R.id.iv_ad, "field 'mIvAd'", android.widget.ImageView.class);
        adView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The settings view has no field in the activity; it is looked up only to attach the click
        // handler.
        view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
        settingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing the listeners stops clicks from reaching the activity after unbind.
        adView.setOnClickListener(null);
        adView = null;
        settingView.setOnClickListener(null);
        settingView = null;
    }

}
