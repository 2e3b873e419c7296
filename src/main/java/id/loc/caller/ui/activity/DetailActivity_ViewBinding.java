/*
 * Binds the toolbar, sliding panel and native ad card views of DetailActivity from the root view
 * passed in, using the same required-view lookup and cast as the other bindings. A layout that
 * lacks any of these ids, or uses a different widget class for one, fails during construction. It
 * binds a subset of the CallerLocatorActivity fields, without the contact, scroll, search and
 * slider views, and unbind leaves the fields set.
 */
package id.loc.caller.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import butterknife.internal.Utils;
import com.mobile.number.locator.phone.caller.location.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class DetailActivity_ViewBinding implements Unbinder {
  @UiThread
  public DetailActivity_ViewBinding(DetailActivity activity, View view) {
    // No assignment depends on another; each one is an independent lookup against the same root
    // view.
    activity.supLayout = Utils.castView(Utils.findRequiredView(view, R.id.sup_layout, "field 'supLayout'"), R.id.sup_layout, "field 'supLayout'", SlidingUpPanelLayout.class);
    activity.llToolbar = Utils.castView(Utils.findRequiredView(view, R.id.ll_toolbar, "field 'llToolbar'"), R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    // These nine views make up the native ad card, ending with its NativeAdView.
    activity.mClBgAd = Utils.castView(Utils.findRequiredView(view, R.id.cl_bg_ad, "field 'mClBgAd'"), R.id.cl_bg_ad, "field 'mClBgAd'", ConstraintLayout.class);
    activity.mMediaViewAd = Utils.castView(Utils.findRequiredView(view, R.id.mediaView_ad, "field 'mMediaViewAd'"), R.id.mediaView_ad, "field 'mMediaViewAd'", MediaView.class);
    activity.mImageAd = Utils.castView(Utils.findRequiredView(view, R.id.iv_image_ad, "field 'mImageAd'"), R.id.iv_image_ad, "field 'mImageAd'", ImageView.class);
    activity.mTvTitleAd = Utils.castView(Utils.findRequiredView(view, R.id.tv_title_ad, "field 'mTvTitleAd'"), R.id.tv_title_ad, "field 'mTvTitleAd'", TextView.class);
    activity.mTvDescribeAd = Utils.castView(Utils.findRequiredView(view, R.id.tv_describe_ad, "field 'mTvDescribeAd'"), R.id.tv_describe_ad, "field 'mTvDescribeAd'", TextView.class);
    activity.mRatingBarAd = Utils.castView(Utils.findRequiredView(view, R.id.rating_bar_ad, "field 'mRatingBarAd'"), R.id.rating_bar_ad, "field 'mRatingBarAd'", RatingBar.class);
    activity.mRatingNumAd = Utils.castView(Utils.findRequiredView(view, R.id.rating_num_ad, "field 'mRatingNumAd'"), R.id.rating_num_ad, "field 'mRatingNumAd'", TextView.class);
    activity.mBtnAd = Utils.castView(Utils.findRequiredView(view, R.id.btn_ad, "field 'mBtnAd'"), R.id.btn_ad, "field 'mBtnAd'", Button.class);
    activity.mNativeAdViewAd = Utils.castView(Utils.findRequiredView(view, R.id.nativeAdView_ad, "field 'mNativeAdViewAd'"), R.id.nativeAdView_ad, "field 'mNativeAdViewAd'", NativeAdView.class);
  }

  /**
   * Empty: the activity keeps its view references after unbinding.
   */
  @Override
  public void unbind() {
  }
}
