/*
 * Fills CallerLocatorActivity's view fields from an inflated view tree, one field per layout id,
 * so the activity needs no findViewById calls of its own. All the work happens in the constructor,
 * which ButterKnife invokes with the activity and its root view. Each lookup goes through
 * Utils.findRequiredView, which throws if the id is absent, and then Utils.castView, which throws
 * if the view is not of the stated class. unbind leaves every field set.
 */
package id.loc.caller.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import butterknife.internal.Utils;
import com.mobile.number.locator.phone.caller.location.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class CallerLocatorActivity_ViewBinding implements Unbinder {
  @UiThread
  public CallerLocatorActivity_ViewBinding(CallerLocatorActivity activity, View view) {
    // The string arguments only feed the exception message, naming the field whose view could not
    // be found or cast.
    activity.supLayout = Utils.castView(Utils.findRequiredView(view, R.id.sup_layout, "field 'supLayout'"), R.id.sup_layout, "field 'supLayout'", SlidingUpPanelLayout.class);
    activity.llToolbar = Utils.castView(Utils.findRequiredView(view, R.id.ll_toolbar, "field 'llToolbar'"), R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    activity.mClContactContent = Utils.castView(Utils.findRequiredView(view, R.id.cl_contact_content, "field 'mClContactContent'"), R.id.cl_contact_content, "field 'mClContactContent'", LinearLayout.class);
    // This id comes from the Material library's R class instead of the app's, so the scroll view
    // in the layout must carry an id that resolves to that value.
    activity.mScrollView = Utils.castView(Utils.findRequiredView(view, com.google.android.material.R.id.scrollView, "field 'mScrollView'"), com.google.android.material.R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    activity.mTvSearch = Utils.castView(Utils.findRequiredView(view, R.id.tv_search, "field 'mTvSearch'"), R.id.tv_search, "field 'mTvSearch'", TextView.class);
    activity.mIvSlider = Utils.castView(Utils.findRequiredView(view, R.id.iv_slider, "field 'mIvSlider'"), R.id.iv_slider, "field 'mIvSlider'", ImageView.class);
    // From here on the fields hold the parts of the native ad card: background, media view, image,
    // title, description, rating bar, rating number, call-to-action button and the enclosing
    // NativeAdView.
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
   * Empty, so after unbind the activity still holds every bound view, and calling it more than
   * once is harmless.
   */
  @Override
  public void unbind() {
  }
}
