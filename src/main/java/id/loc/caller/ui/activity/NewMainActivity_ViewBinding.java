package id.loc.caller.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mobile.number.locator.phone.caller.location.R;
import com.ViewClickListener;
import com.ViewFinder;

/**
 * Binds the activity's fields and routes clicks on iv_ad and iv_setting to onViewClicked.
 * iv_setting gets only a listener, no field.
 */
public class NewMainActivity_ViewBinding implements Unbinder {
    /**
     * Both clicked views are kept so unbind can detach their listeners.
     */
    public View adView;

    public View settingView;

    @UiThread
    public NewMainActivity_ViewBinding(final NewMainActivity target, View source) {
        View view;
        target.mRlInfo = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rl_info, "field 'mRlInfo'"), R.id.rl_info, "field 'mRlInfo'", android.widget.RelativeLayout.class);
        target.rlMasking = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rl_masking, "field 'rlMasking'"), R.id.rl_masking, "field 'rlMasking'", android.widget.RelativeLayout.class);
        target.nativeAdViewGroup = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.view_native_ad_view_group, "field 'nativeAdViewGroup'"), R.id.view_native_ad_view_group, "field 'nativeAdViewGroup'", id.loc.caller.ui.view.NativeAdViewGroup.class);
        view = ViewFinder.findRequiredView(source, R.id.iv_ad, "field 'mIvAd' and method 'onViewClicked'");
        target.mIvAd = ViewFinder.castView(view, R.id.iv_ad, "field 'mIvAd'", android.widget.ImageView.class);
        adView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
        settingView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Call at most once: the saved views are nulled after their listeners are cleared.
     */
    @Override
    public void unbind() {
        adView.setOnClickListener(null);
        adView = null;
        settingView.setOnClickListener(null);
        settingView = null;
    }

}
