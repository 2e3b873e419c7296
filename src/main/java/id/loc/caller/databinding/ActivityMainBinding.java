/*
 * Holds direct references to the views of the activity_main layout, built either by inflating that
 * layout or by binding to a view tree already inflated from it. Both inflate overloads lead into
 * bind. bind looks up twenty-six child views by id in a fixed order, then hands them and the root,
 * cast to ConstraintLayout, to the constructor. Callers keep the returned object and reach views
 * through its final fields instead of searching the tree again, and getRoot returns the top view
 * to attach or display. A tree lacking any required id makes bind throw rather than return a
 * partly filled binding.
 */
package id.loc.caller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.ui.view.NativeAdViewGroup;

import promote.view.PromoteIcon1CardView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PromoteIcon1CardView cardViewMore1;

  @NonNull
  public final PromoteIcon1CardView cardViewMore2;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivGpsAdIcon;

  @NonNull
  public final ImageView ivHead1;

  @NonNull
  public final ImageView ivHead2;

  @NonNull
  public final ImageView ivRadarAdIcon;

  @NonNull
  public final ImageView ivSliding;

  @NonNull
  public final LinearLayout layoutAreaCodes;

  @NonNull
  public final LinearLayout layoutContacts;

  @NonNull
  public final LinearLayout layoutLocator;

  @NonNull
  public final LinearLayout llAdview;

  @NonNull
  public final LinearLayout llTools;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlMasking;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvAreaCodes;

  @NonNull
  public final TextView tvCallerLocator;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGpsAdBg;

  @NonNull
  public final TextView tvMainAdGpsTag;

  @NonNull
  public final TextView tvMainAdRadarTag;

  @NonNull
  public final TextView tvRadarAdBg;

  @NonNull
  public final TextView tvTools;

  @NonNull
  public final NativeAdViewGroup viewNativeAdViewGroup;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull PromoteIcon1CardView cardViewMore1, @NonNull PromoteIcon1CardView cardViewMore2,
      @NonNull ImageView ivAd, @NonNull ImageView ivGpsAdIcon, @NonNull ImageView ivHead1,
      @NonNull ImageView ivHead2, @NonNull ImageView ivRadarAdIcon, @NonNull ImageView ivSliding,
      @NonNull LinearLayout layoutAreaCodes, @NonNull LinearLayout layoutContacts,
      @NonNull LinearLayout layoutLocator, @NonNull LinearLayout llAdview,
      @NonNull LinearLayout llTools, @NonNull RelativeLayout rlInfo,
      @NonNull RelativeLayout rlMasking, @NonNull ScrollView scrollview,
      @NonNull TextView tvAreaCodes, @NonNull TextView tvCallerLocator,
      @NonNull TextView tvContacts, @NonNull TextView tvDesc, @NonNull TextView tvGpsAdBg,
      @NonNull TextView tvMainAdGpsTag, @NonNull TextView tvMainAdRadarTag,
      @NonNull TextView tvRadarAdBg, @NonNull TextView tvTools,
      @NonNull NativeAdViewGroup viewNativeAdViewGroup) {
    this.rootView = rootView;
    this.cardViewMore1 = cardViewMore1;
    this.cardViewMore2 = cardViewMore2;
    this.ivAd = ivAd;
    this.ivGpsAdIcon = ivGpsAdIcon;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.ivRadarAdIcon = ivRadarAdIcon;
    this.ivSliding = ivSliding;
    this.layoutAreaCodes = layoutAreaCodes;
    this.layoutContacts = layoutContacts;
    this.layoutLocator = layoutLocator;
    this.llAdview = llAdview;
    this.llTools = llTools;
    this.rlInfo = rlInfo;
    this.rlMasking = rlMasking;
    this.scrollview = scrollview;
    this.tvAreaCodes = tvAreaCodes;
    this.tvCallerLocator = tvCallerLocator;
    this.tvContacts = tvContacts;
    this.tvDesc = tvDesc;
    this.tvGpsAdBg = tvGpsAdBg;
    this.tvMainAdGpsTag = tvMainAdGpsTag;
    this.tvMainAdRadarTag = tvMainAdRadarTag;
    this.tvRadarAdBg = tvRadarAdBg;
    this.tvTools = tvTools;
    this.viewNativeAdViewGroup = viewNativeAdViewGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and false, so the root is neither attached anywhere nor given
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; a non-null parent is still used by the inflater to create matching layout params for
    // that root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching is done by hand after inflation; attachToParent true with a null parent reaches
    // addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block past the return and down to the throw,
    // with id still holding the id that failed; only the first missing view in this order is
    // reported even when several are absent.
    missingId: {
      id = R.id.cardViewMore1;
      // findViewById searches rootView and its descendants and is generic, so a view found under
      // this id but of another class fails the implicit cast with ClassCastException instead of
      // reaching the null check.
      PromoteIcon1CardView cardViewMore1 = rootView.findViewById(id);
      if (cardViewMore1 == null) {
        break missingId;
      }

      id = R.id.cardViewMore2;
      PromoteIcon1CardView cardViewMore2 = rootView.findViewById(id);
      if (cardViewMore2 == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = rootView.findViewById(id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_gps_ad_icon;
      ImageView ivGpsAdIcon = rootView.findViewById(id);
      if (ivGpsAdIcon == null) {
        break missingId;
      }

      id = R.id.iv_head1;
      ImageView ivHead1 = rootView.findViewById(id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = R.id.iv_head2;
      ImageView ivHead2 = rootView.findViewById(id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.iv_radar_ad_icon;
      ImageView ivRadarAdIcon = rootView.findViewById(id);
      if (ivRadarAdIcon == null) {
        break missingId;
      }

      id = R.id.ivSliding;
      ImageView ivSliding = rootView.findViewById(id);
      if (ivSliding == null) {
        break missingId;
      }

      id = R.id.layoutAreaCodes;
      LinearLayout layoutAreaCodes = rootView.findViewById(id);
      if (layoutAreaCodes == null) {
        break missingId;
      }

      id = R.id.layoutContacts;
      LinearLayout layoutContacts = rootView.findViewById(id);
      if (layoutContacts == null) {
        break missingId;
      }

      id = R.id.layoutLocator;
      LinearLayout layoutLocator = rootView.findViewById(id);
      if (layoutLocator == null) {
        break missingId;
      }

      id = R.id.ll_adview;
      LinearLayout llAdview = rootView.findViewById(id);
      if (llAdview == null) {
        break missingId;
      }

      id = R.id.ll_tools;
      LinearLayout llTools = rootView.findViewById(id);
      if (llTools == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = rootView.findViewById(id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rl_masking;
      RelativeLayout rlMasking = rootView.findViewById(id);
      if (rlMasking == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tvAreaCodes;
      TextView tvAreaCodes = rootView.findViewById(id);
      if (tvAreaCodes == null) {
        break missingId;
      }

      id = R.id.tvCallerLocator;
      TextView tvCallerLocator = rootView.findViewById(id);
      if (tvCallerLocator == null) {
        break missingId;
      }

      id = R.id.tvContacts;
      TextView tvContacts = rootView.findViewById(id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_gps_ad_bg;
      TextView tvGpsAdBg = rootView.findViewById(id);
      if (tvGpsAdBg == null) {
        break missingId;
      }

      id = R.id.tv_main_ad_gps_tag;
      TextView tvMainAdGpsTag = rootView.findViewById(id);
      if (tvMainAdGpsTag == null) {
        break missingId;
      }

      id = R.id.tv_main_ad_radar_tag;
      TextView tvMainAdRadarTag = rootView.findViewById(id);
      if (tvMainAdRadarTag == null) {
        break missingId;
      }

      id = R.id.tv_radar_ad_bg;
      TextView tvRadarAdBg = rootView.findViewById(id);
      if (tvRadarAdBg == null) {
        break missingId;
      }

      id = R.id.tv_tools;
      TextView tvTools = rootView.findViewById(id);
      if (tvTools == null) {
        break missingId;
      }

      id = R.id.view_native_ad_view_group;
      NativeAdViewGroup viewNativeAdViewGroup = rootView.findViewById(id);
      if (viewNativeAdViewGroup == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded; a root that is not a ConstraintLayout
      // still throws ClassCastException here even though every child was found.
      return new ActivityMainBinding((ConstraintLayout) rootView, cardViewMore1, cardViewMore2,
          ivAd, ivGpsAdIcon, ivHead1, ivHead2, ivRadarAdIcon, ivSliding, layoutAreaCodes,
          layoutContacts, layoutLocator, llAdview, llTools, rlInfo, rlMasking, scrollview,
          tvAreaCodes, tvCallerLocator, tvContacts, tvDesc, tvGpsAdBg, tvMainAdGpsTag,
          tvMainAdRadarTag, tvRadarAdBg, tvTools, viewNativeAdViewGroup);
    }
    // Example: if iv_head1 alone is absent, the four lookups before it pass, id equals
    // R.id.iv_head1 at the break, and getResourceName yields its full name in the form
    // package:id/iv_head1 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that resource name, so a binding
    // with a null field is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
