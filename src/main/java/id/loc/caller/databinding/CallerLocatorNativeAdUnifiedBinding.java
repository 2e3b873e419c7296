/*
 * Wraps the caller_locator_native_ad_unified layout in typed references to its root ad view and
 * its child views. Callers can use either inflate method, which inflates the layout and then
 * passes the root to bind. They can also call bind directly on a root that is already inflated.
 * bind finds each child by id and builds the object only when every lookup succeeds, so each field
 * is non-null once it returns.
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

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.ui.view.XCRoundRectImageView;

public final class CallerLocatorNativeAdUnifiedBinding implements ViewBinding {
  @NonNull
  public final UnifiedNativeAdView rootView;

  @NonNull
  public final MediaView ivAdMediaview;

  @NonNull
  public final XCRoundRectImageView ivAdSmallPic;

  @NonNull
  public final LinearLayout llAdLayer1;

  /**
   * nativeAdView is the same object as rootView: bind fills it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final UnifiedNativeAdView nativeAdView;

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

  public CallerLocatorNativeAdUnifiedBinding(@NonNull UnifiedNativeAdView rootView,
      @NonNull MediaView ivAdMediaview, @NonNull XCRoundRectImageView ivAdSmallPic,
      @NonNull LinearLayout llAdLayer1, @NonNull UnifiedNativeAdView nativeAdView,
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
  public UnifiedNativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static CallerLocatorNativeAdUnifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the inflater has no container from which to
    // build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallerLocatorNativeAdUnifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attaching is always done
    // separately below, so when attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.caller_locator_native_ad_unified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallerLocatorNativeAdUnifiedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order and stop at the first view that is absent. Breaking out of
    // the labeled block skips the constructor and reaches the throw with id still holding the
    // failing view's id.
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

      // The root itself is cast here with no lookup. A root that is not a UnifiedNativeAdView
      // therefore fails with ClassCastException, not the missing-view exception, and id keeps its
      // earlier value.
      UnifiedNativeAdView nativeAdView = (UnifiedNativeAdView) rootView;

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

      return new CallerLocatorNativeAdUnifiedBinding((UnifiedNativeAdView) rootView, ivAdMediaview,
          ivAdSmallPic, llAdLayer1, nativeAdView, tvAdAdviser, tvAdCallToAction, tvAdContent,
          tvAdHeadLine, tvAdText);
    }
    // Example: if tv_ad_content is absent, id was last set to R.id.tv_ad_content, so the message
    // names that resource in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
