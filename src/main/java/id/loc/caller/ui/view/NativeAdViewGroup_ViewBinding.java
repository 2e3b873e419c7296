/*
 * Fills the @BindView fields of a NativeAdViewGroup from a view tree, in the form of a ButterKnife
 * binding. Each id is looked up under aView and cast to its field's type, and the quoted field
 * name is used in any error message.
 */
package id.loc.caller.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.mobile.number.locator.phone.caller.location.R;
import butterknife.internal.Utils;

public class NativeAdViewGroup_ViewBinding implements Unbinder
{
    @UiThread
    public NativeAdViewGroup_ViewBinding(NativeAdViewGroup aNativeaddviewgroup, View aView)
    {
        aNativeaddviewgroup.mNativeAdView = (NativeAdView) Utils.castView(Utils.findRequiredView(aView, R.id.native_ad_view, "field 'mNativeAdView'"), R.id.native_ad_view, "field 'mNativeAdView'", NativeAdView.class);
        aNativeaddviewgroup.mTvHeadLine = (TextView) Utils.castView(Utils.findRequiredView(aView, R.id.tv_ad_head_line, "field 'mTvHeadLine'"), R.id.tv_ad_head_line, "field 'mTvHeadLine'", TextView.class);
        aNativeaddviewgroup.mTvAdViser = (TextView) Utils.castView(Utils.findRequiredView(aView, R.id.tv_ad_adviser, "field 'mTvAdViser'"), R.id.tv_ad_adviser, "field 'mTvAdViser'", TextView.class);
        // These two use plain findViewById, so a layout without these ids leaves the fields null,
        // which matches their @Nullable annotations. The other lookups go through
        // findRequiredView, which throws when the id is missing.
        aNativeaddviewgroup.mTvContent = (TextView) Utils.castView(aView.findViewById(R.id.tv_ad_content), R.id.tv_ad_content, "field 'mTvContent'", TextView.class);
        aNativeaddviewgroup.mBtnCallToAction = (TextView) Utils.castView(aView.findViewById(R.id.tv_ad_call_to_action), R.id.tv_ad_call_to_action, "field 'mBtnCallToAction'", TextView.class);
        aNativeaddviewgroup.mIvAdSmallPic = (ImageView) Utils.castView(Utils.findRequiredView(aView, R.id.iv_ad_small_pic, "field 'mIvAdSmallPic'"), R.id.iv_ad_small_pic, "field 'mIvAdSmallPic'", ImageView.class);
        aNativeaddviewgroup.mMediaView = (MediaView) Utils.castView(Utils.findRequiredView(aView, R.id.iv_ad_mediaview, "field 'mMediaView'"), R.id.iv_ad_mediaview, "field 'mMediaView'", MediaView.class);
    }

    /**
     * Nothing is released here, so the fields keep their views after unbind.
     */
    @Override
    public void unbind()
    {
    }
}
