/*
 * Binds the eight child views of the activity_new_main layout, among them a ViewPager2, to final
 * fields on a ConstraintLayout root. Both inflate overloads inflate the layout unattached, add it
 * to the parent only when asked, and pass the root to bind. bind resolves each id in turn and
 * constructs the binding only when all are present; otherwise it throws naming the first absent
 * id.
 */
package id.loc.caller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.ui.view.NativeAdViewGroup;

public final class ActivityNewMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlMasking;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NativeAdViewGroup viewNativeAdViewGroup;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Keeps the given references unchecked; the guarantee that none is null comes only from bind.
   */
  public ActivityNewMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivAd, @NonNull ImageView ivSetting,
      @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlMasking, @NonNull TextView tvTitle,
      @NonNull NativeAdViewGroup viewNativeAdViewGroup, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivAd = ivAd;
    this.ivSetting = ivSetting;
    this.rlInfo = rlInfo;
    this.rlMasking = rlMasking;
    this.tvTitle = tvTitle;
    this.viewNativeAdViewGroup = viewNativeAdViewGroup;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params because attachToRoot is false; attaching
    // happens on the next line and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and a break leaves id at the first one that failed. Example: with
    // viewPager absent, all seven earlier lookups pass, id is R.id.viewPager, and the message
    // names that id.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = rootView.findViewById(id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_native_ad_view_group;
      NativeAdViewGroup viewNativeAdViewGroup = rootView.findViewById(id);
      if (viewNativeAdViewGroup == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; any other type
      // throws ClassCastException after all lookups have passed.
      return new ActivityNewMainBinding((ConstraintLayout) rootView, clTitle, ivAd, ivSetting,
          rlInfo, rlMasking, tvTitle, viewNativeAdViewGroup, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
