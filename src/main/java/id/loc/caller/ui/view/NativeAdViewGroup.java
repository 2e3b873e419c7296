/*
 * Shows a Google Mobile Ads native ad inside a FrameLayout. The constructor inflates a layout into
 * this view. onFinishInflate binds the inflated children to the public fields through ButterKnife.
 * setNativeAd copies the ad's text and icon into those fields and registers them with the
 * NativeAdView, so it depends on the binding having run first.
 */
package id.loc.caller.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.StyleableAttrs;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.mobile.number.locator.phone.caller.location.R;

public class NativeAdViewGroup extends FrameLayout {

    @Nullable
    @BindView(R.id.tv_ad_call_to_action)
    public TextView mBtnCallToAction;
    @BindView(R.id.native_ad_view)
    public NativeAdView mNativeAdView;
    @BindView(R.id.tv_ad_head_line)
    public TextView mTvHeadLine;
    @BindView(R.id.tv_ad_adviser)
    public TextView mTvAdViser;
    @Nullable
    @BindView(R.id.tv_ad_content)
    public TextView mTvContent;
    @BindView(R.id.iv_ad_small_pic)
    public ImageView mIvAdSmallPic;
    @BindView(R.id.iv_ad_mediaview)
    public MediaView mMediaView;

    /**
     * The layout comes from the styleable entry at index 1 when the XML sets it, and from
     * getResId() otherwise, so subclasses can override getResId to change the default layout.
     */
    public NativeAdViewGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        int resId = 0;
        int defaultResId = getResId();
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, StyleableAttrs.NativeAdViewGroup, 0, 0

        );

        try {
            // layout attribute of the styleable
            resId = a.getResourceId(1, defaultResId);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            a.recycle();
        }
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the inflated views as children of this FrameLayout, so
        // the layout must contain every id the binding treats as required.
        inflater.inflate(resId, this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // LayoutInflater calls this once this view's XML element is finished, so the fields are
        // filled only for instances created from layout XML.
        ButterKnife.bind(this, this);
    }

    public NativeAdView getNativeAdView() {
        return mNativeAdView;
    }

    public void setNativeAd(NativeAd nativeAd) {
        if (nativeAd == null) {
            return;
        }

        nativeAd.getStore();
        // The advertiser text goes to mTvAdViser and the headline to mTvHeadLine, whatever the
        // local names title and desc suggest.
        String title = nativeAd.getAdvertiser();
        String desc = nativeAd.getHeadline();
        String content = nativeAd.getBody();
        String ad_call_to_action = nativeAd.getCallToAction();
        nativeAd.getStarRating();

        NativeAd.Image icon = nativeAd.getIcon();

        mTvHeadLine.setText(desc);
        mTvHeadLine.setLines(1);
        mTvAdViser.setText(title);
        mTvAdViser.setMaxLines(2);
        mTvContent.setText(content);
        mBtnCallToAction.setText(ad_call_to_action);
        if (icon != null) {
            mIvAdSmallPic.setVisibility(View.VISIBLE);
            mIvAdSmallPic.setImageDrawable(icon.getDrawable());
        } else {
            mIvAdSmallPic.setVisibility(View.GONE);
        }
        // The asset views are registered before setNativeAd so that the ad SDK attaches its click
        // and impression handling to them.
        mNativeAdView.setCallToActionView(mBtnCallToAction);
        mNativeAdView.setHeadlineView(mTvHeadLine);
        mNativeAdView.setMediaView(mMediaView);
        mNativeAdView.setBodyView(mTvContent);
        mNativeAdView.setIconView(mIvAdSmallPic);
        mNativeAdView.setNativeAd(nativeAd);
    }

    public int getResId() {
        return R.layout.main_native_ad;
    }
}
