/*
 * Wraps the views of the main_native_ad layout in one object whose final fields give typed access
 * to each part of the ad. Both inflate overloads create the layout and pass its root to bind. bind
 * looks up each required child by resource ID in a fixed order and builds the binding only once
 * all of them are found. A missing child stops the lookups and raises a NullPointerException that
 * names its resource. The root must be a NativeAdView, and it fills both rootView and
 * nativeAdView.
 */
package id.loc.caller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.ui.view.XCRoundRectImageView;

public final class MainNativeAdBinding implements ViewBinding {

    @NonNull
    public final NativeAdView rootView;

    @NonNull
    public final MediaView ivAdMediaview;

    @NonNull
    public final XCRoundRectImageView ivAdSmallPic;

    @NonNull
    public final LinearLayout llAdLayer1;

    /**
     * Refers to the same object as rootView, because bind casts the root for this field instead of
     * searching for a child.
     */
    @NonNull
    public final NativeAdView nativeAdView;

    @NonNull
    public final TextView tvAdAdviser;

    @NonNull
    public final TextView tvAdCallToAction;

    @NonNull
    public final TextView tvAdContent;

    @NonNull
    public final TextView tvAdHeadLine;

    @NonNull
    public final TextView tvAdNo;

    @NonNull
    public final TextView tvAdText;

    /**
     * Stores the views as given and checks none of them; only bind ensures that every argument was
     * actually found in the layout.
     */
    public MainNativeAdBinding(@NonNull NativeAdView rootView, @NonNull MediaView ivAdMediaview,
            @NonNull XCRoundRectImageView ivAdSmallPic, @NonNull LinearLayout llAdLayer1,
            @NonNull NativeAdView nativeAdView, @NonNull TextView tvAdAdviser,
            @NonNull TextView tvAdCallToAction, @NonNull TextView tvAdContent,
            @NonNull TextView tvAdHeadLine, @NonNull TextView tvAdNo, @NonNull TextView tvAdText) {
        this.rootView = rootView;
        this.ivAdMediaview = ivAdMediaview;
        this.ivAdSmallPic = ivAdSmallPic;
        this.llAdLayer1 = llAdLayer1;
        this.nativeAdView = nativeAdView;
        this.tvAdAdviser = tvAdAdviser;
        this.tvAdCallToAction = tvAdCallToAction;
        this.tvAdContent = tvAdContent;
        this.tvAdHeadLine = tvAdHeadLine;
        this.tvAdNo = tvAdNo;
        this.tvAdText = tvAdText;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static MainNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from a container and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainNativeAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout parameters that suit
        // that parent, while the add happens separately below; attachToParent true therefore needs
        // a non-null parent, since addView is then called on it.
        View root = inflater.inflate(R.layout.main_native_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainNativeAdBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the ID that was not
        // found, skipping the return and reaching the throw; if iv_ad_mediaview is present but
        // iv_ad_small_pic is absent, id equals R.id.iv_ad_small_pic there.
        missingId: {
            id = R.id.iv_ad_mediaview;
            MediaView ivAdMediaview = (MediaView) rootView.findViewById(id);
            if (ivAdMediaview == null) {
                break missingId;
            }

            id = R.id.iv_ad_small_pic;
            XCRoundRectImageView ivAdSmallPic = (XCRoundRectImageView) rootView.findViewById(id);
            if (ivAdSmallPic == null) {
                break missingId;
            }

            id = R.id.ll_ad_layer1;
            LinearLayout llAdLayer1 = (LinearLayout) rootView.findViewById(id);
            if (llAdLayer1 == null) {
                break missingId;
            }

            // The root is cast here rather than searched for, so a root that is not a NativeAdView
            // fails with a ClassCastException before the text views are looked up.
            NativeAdView nativeAdView = (NativeAdView) rootView;

            id = R.id.tv_ad_adviser;
            TextView tvAdAdviser = (TextView) rootView.findViewById(id);
            if (tvAdAdviser == null) {
                break missingId;
            }

            id = R.id.tv_ad_call_to_action;
            TextView tvAdCallToAction = (TextView) rootView.findViewById(id);
            if (tvAdCallToAction == null) {
                break missingId;
            }

            id = R.id.tv_ad_content;
            TextView tvAdContent = (TextView) rootView.findViewById(id);
            if (tvAdContent == null) {
                break missingId;
            }

            id = R.id.tv_ad_head_line;
            TextView tvAdHeadLine = (TextView) rootView.findViewById(id);
            if (tvAdHeadLine == null) {
                break missingId;
            }

            id = R.id.tv_ad_no;
            TextView tvAdNo = (TextView) rootView.findViewById(id);
            if (tvAdNo == null) {
                break missingId;
            }

            id = R.id.tv_ad_text;
            TextView tvAdText = (TextView) rootView.findViewById(id);
            if (tvAdText == null) {
                break missingId;
            }

            return new MainNativeAdBinding((NativeAdView) rootView, ivAdMediaview, ivAdSmallPic,
                    llAdLayer1, nativeAdView, tvAdAdviser, tvAdCallToAction, tvAdContent,
                    tvAdHeadLine, tvAdNo, tvAdText);
        }
        // getResourceName turns the integer ID back into its package:type/entry name, so the
        // message shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
