/*
 * Holds typed references to the views of the caller_locator_native_ad layout, whose root is a
 * NativeAdView from the Google Mobile Ads SDK. The inflate overloads build the tree and hand its
 * root to bind. bind finds the eight child views by ID and exposes the root twice, as rootView and
 * as nativeAdView. If any ID is not found, bind throws with that ID's resource name and builds no
 * instance.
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

public final class CallerLocatorNativeAdBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public final MediaView ivAdMediaview;

  @NonNull
  public final XCRoundRectImageView ivAdSmallPic;

  @NonNull
  public final LinearLayout llAdLayer1;

  /**
   * This is the same object as rootView. bind sets it by casting the root itself, not by an ID
   * lookup, so it needs no ID of its own.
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
  public final TextView tvAdText;

  public CallerLocatorNativeAdBinding(@NonNull NativeAdView rootView,
      @NonNull MediaView ivAdMediaview, @NonNull XCRoundRectImageView ivAdSmallPic,
      @NonNull LinearLayout llAdLayer1, @NonNull NativeAdView nativeAdView,
      @NonNull TextView tvAdAdviser, @NonNull TextView tvAdCallToAction,
      @NonNull TextView tvAdContent, @NonNull TextView tvAdHeadLine, @NonNull TextView tvAdText) {
    this.rootView = rootView;
    this.ivAdMediaview = ivAdMediaview;
    this.ivAdSmallPic = ivAdSmallPic;
    this.llAdLayer1 = llAdLayer1;
    this.nativeAdView = nativeAdView;
    this.tvAdAdviser = tvAdAdviser;
    this.tvAdCallToAction = tvAdCallToAction;
    this.tvAdContent = tvAdContent;
    this.tvAdHeadLine = tvAdHeadLine;
    this.tvAdText = tvAdText;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static CallerLocatorNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If parent is given, it only supplies layout params, since the inflater is told not to attach.
   * Attaching happens here by hand when requested.
   */
  @NonNull
  public static CallerLocatorNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.caller_locator_native_ad, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallerLocatorNativeAdBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so the exception after the labeled block names the
    // exact view that was missing.
    int id;
    missingId: {
      id = R.id.iv_ad_mediaview;
      MediaView ivAdMediaview = rootView.findViewById(id);
      if (ivAdMediaview == null) {
        break missingId;
      }

      id = R.id.iv_ad_small_pic;
      XCRoundRectImageView ivAdSmallPic = rootView.findViewById(id);
      if (ivAdSmallPic == null) {
        break missingId;
      }

      id = R.id.ll_ad_layer1;
      LinearLayout llAdLayer1 = rootView.findViewById(id);
      if (llAdLayer1 == null) {
        break missingId;
      }

      // This cast sits between the lookups. A root that is not a NativeAdView throws
      // ClassCastException before the text views are checked. The cast does not change id.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      id = R.id.tv_ad_adviser;
      TextView tvAdAdviser = rootView.findViewById(id);
      if (tvAdAdviser == null) {
        break missingId;
      }

      id = R.id.tv_ad_call_to_action;
      TextView tvAdCallToAction = rootView.findViewById(id);
      if (tvAdCallToAction == null) {
        break missingId;
      }

      id = R.id.tv_ad_content;
      TextView tvAdContent = rootView.findViewById(id);
      if (tvAdContent == null) {
        break missingId;
      }

      id = R.id.tv_ad_head_line;
      TextView tvAdHeadLine = rootView.findViewById(id);
      if (tvAdHeadLine == null) {
        break missingId;
      }

      id = R.id.tv_ad_text;
      TextView tvAdText = rootView.findViewById(id);
      if (tvAdText == null) {
        break missingId;
      }

      // Casts the root again for the rootView argument, so both the first and fifth constructor
      // arguments are the same reference.
      return new CallerLocatorNativeAdBinding((NativeAdView) rootView, ivAdMediaview, ivAdSmallPic,
          llAdLayer1, nativeAdView, tvAdAdviser, tvAdCallToAction, tvAdContent, tvAdHeadLine,
          tvAdText);
    }
    // Runs only after a break. It converts the last assigned ID, such as the one for
    // tv_ad_call_to_action, into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
