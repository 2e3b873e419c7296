/*
 * Binds MainActivity's view fields from the root view ButterKnife passes in. It also wires the
 * masking layer and the two promo backgrounds to activity.onViewClicked, which is why that
 * method's @OnClick lists no ids. Each field lookup is required and type-checked, so a missing id
 * or wrong widget class throws during binding. The three listener-bearing views are kept in fields
 * of this object, and unbind neither clears the activity fields nor removes the listeners.
 */
package id.loc.caller.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.ui.view.NativeAdViewGroup;

public class MainActivity_ViewBinding implements Unbinder {
  @UiThread
  public MainActivity_ViewBinding(MainActivity activity, View view) {
    activity.ivSliding = Utils.castView(Utils.findRequiredView(view, R.id.ivSliding, "field 'ivSliding'"), R.id.ivSliding, "field 'ivSliding'", ImageView.class);
    activity.ivAd = Utils.castView(Utils.findRequiredView(view, R.id.iv_ad, "field 'ivAd'"), R.id.iv_ad, "field 'ivAd'", ImageView.class);
    activity.mTvDesc = Utils.castView(Utils.findRequiredView(view, R.id.tvDesc, "field 'mTvDesc'"), R.id.tvDesc, "field 'mTvDesc'", TextView.class);
    activity.mTvCallerLocator = Utils.castView(Utils.findRequiredView(view, R.id.tvCallerLocator, "field 'mTvCallerLocator'"), R.id.tvCallerLocator, "field 'mTvCallerLocator'", TextView.class);
    activity.layoutLocator = Utils.castView(Utils.findRequiredView(view, R.id.layoutLocator, "field 'layoutLocator'"), R.id.layoutLocator, "field 'layoutLocator'", LinearLayout.class);
    activity.mTvContacts = Utils.castView(Utils.findRequiredView(view, R.id.tvContacts, "field 'mTvContacts'"), R.id.tvContacts, "field 'mTvContacts'", TextView.class);
    activity.layoutContacts = Utils.castView(Utils.findRequiredView(view, R.id.layoutContacts, "field 'layoutContacts'"), R.id.layoutContacts, "field 'layoutContacts'", LinearLayout.class);
    activity.mTvTools = Utils.castView(Utils.findRequiredView(view, R.id.tv_tools, "field 'mTvTools'"), R.id.tv_tools, "field 'mTvTools'", TextView.class);
    activity.LlTools = Utils.castView(Utils.findRequiredView(view, R.id.ll_tools, "field 'LlTools'"), R.id.ll_tools, "field 'LlTools'", LinearLayout.class);
    activity.mTvAreaCodes = Utils.castView(Utils.findRequiredView(view, R.id.tvAreaCodes, "field 'mTvAreaCodes'"), R.id.tvAreaCodes, "field 'mTvAreaCodes'", TextView.class);
    activity.layoutAreaCodes = Utils.castView(Utils.findRequiredView(view, R.id.layoutAreaCodes, "field 'layoutAreaCodes'"), R.id.layoutAreaCodes, "field 'layoutAreaCodes'", LinearLayout.class);
    activity.llAdview = Utils.castView(Utils.findRequiredView(view, R.id.ll_adview, "field 'llAdview'"), R.id.ll_adview, "field 'llAdview'", LinearLayout.class);
    activity.mRlInfo = Utils.castView(Utils.findRequiredView(view, R.id.rl_info, "field 'mRlInfo'"), R.id.rl_info, "field 'mRlInfo'", RelativeLayout.class);
    // One lookup serves both the field and the click listener, so the error text names both
    // bindings.
    View maskingView = Utils.findRequiredView(view, R.id.rl_masking, "field 'rlMasking' and method 'onViewClicked'");
    activity.rlMasking = Utils.castView(maskingView, R.id.rl_masking, "field 'rlMasking'", RelativeLayout.class);
    rlMaskingView = maskingView;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the next
    // main-thread post, so a quick double tap reaches onViewClicked once; onViewClicked adds its
    // own one-second throttle on top.
    maskingView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
    activity.nativeAdViewGroup = Utils.castView(Utils.findRequiredView(view, R.id.view_native_ad_view_group, "field 'nativeAdViewGroup'"), R.id.view_native_ad_view_group, "field 'nativeAdViewGroup'", NativeAdViewGroup.class);
    activity.mScrollView = Utils.castView(Utils.findRequiredView(view, R.id.scrollview, "field 'mScrollView'"), R.id.scrollview, "field 'mScrollView'", ScrollView.class);
    // This view and the GPS one below have no activity field; they are fetched only to attach a
    // listener.
    radarAdBgView = Utils.findRequiredView(view, R.id.tv_radar_ad_bg, "method 'onViewClicked'");
    radarAdBgView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
    gpsAdBgView = Utils.findRequiredView(view, R.id.tv_gps_ad_bg, "method 'onViewClicked'");
    gpsAdBgView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
  }

  /**
   * Holds the view carrying the masking listener; the constructor assigns it even though it is
   * declared after the constructor.
   */
  public View rlMaskingView;

  public View radarAdBgView;

  public View gpsAdBgView;

  /**
   * Does nothing, so the three listeners stay attached and keep this binding and the activity
   * reachable for as long as the views live.
   */
  @Override
  public void unbind() {
  }
}
