/*
 * Gives typed, non-null handles to the views of the settings screen layout. Callers either inflate
 * the layout through one of the two inflate overloads or pass an already inflated root to bind.
 * Both paths end in bind, which finds each child by id and only then calls the constructor. The
 * fields are final, so one instance mirrors exactly one view tree. If the layout lacks any
 * required id, bind throws instead of returning a partly filled object.
 */
package id.loc.caller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.number.locator.phone.caller.location.R;

/**
 * Holds the root RelativeLayout plus fourteen child views. getRoot hands back the root so a caller
 * can display it or attach it.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * This is the inflated layout root itself. bind casts the view it is given to RelativeLayout, so
   * a root of any other type throws ClassCastException there.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutCountry;

  @NonNull
  public final LinearLayout llCallerTheme;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final TextView tvCallerId;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCountryInfo;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given and checks none of them. bind is the path that guarantees each one
   * is non-null, so a direct caller must keep that promise itself.
   */
  public ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutCountry, @NonNull LinearLayout llCallerTheme,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llPrivacyPolicy,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llToolbar, @NonNull TextView tvCallerId,
      @NonNull TextView tvCountry, @NonNull TextView tvCountryInfo, @NonNull TextView tvFeedback,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvShare, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutCountry = layoutCountry;
    this.llCallerTheme = llCallerTheme;
    this.llFeedback = llFeedback;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llShare = llShare;
    this.llToolbar = llToolbar;
    this.tvCallerId = tvCallerId;
    this.tvCountry = tvCountry;
    this.tvCountryInfo = tvCountryInfo;
    this.tvFeedback = tvFeedback;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* params on the layout's root element are not resolved against
    // any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when the caller asks to attach, so the inflater returns the layout
    // root rather than the parent. A non-null parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null whenever attachToParent
    // is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths funnel into bind, so freshly inflated views and views supplied by a
    // caller get the same missing-id check.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets a failed lookup jump past the constructor to the error code below. id
    // holds the resource id of the view last looked up. Example: if ll_share is absent, the first
    // five lookups succeed, id equals R.id.ll_share, and the remaining eight lookups never run.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutCountry;
      LinearLayout layoutCountry = rootView.findViewById(R.id.layoutCountry);
      if (layoutCountry == null) {
        break missingId;
      }

      id = R.id.ll_caller_theme;
      LinearLayout llCallerTheme = rootView.findViewById(R.id.ll_caller_theme);
      if (llCallerTheme == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = rootView.findViewById(R.id.ll_feedback);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_privacy_policy;
      LinearLayout llPrivacyPolicy = rootView.findViewById(R.id.ll_privacy_policy);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(R.id.ll_share);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = rootView.findViewById(R.id.ll_toolbar);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.tvCallerId;
      TextView tvCallerId = rootView.findViewById(R.id.tvCallerId);
      if (tvCallerId == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = rootView.findViewById(R.id.tvCountry);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvCountryInfo;
      TextView tvCountryInfo = rootView.findViewById(R.id.tvCountryInfo);
      if (tvCountryInfo == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(R.id.tv_feedback);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = rootView.findViewById(R.id.tv_privacy_policy);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(R.id.tv_share);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The root is not looked up but cast, since
      // it is the view bind was handed.
      return new ActivitySettingBinding((RelativeLayout) rootView, ivBack, layoutCountry,
          llCallerTheme, llFeedback, llPrivacyPolicy, llShare, llToolbar, tvCallerId, tvCountry,
          tvCountryInfo, tvFeedback, tvPrivacyPolicy, tvShare, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never receives a binding with an absent
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
