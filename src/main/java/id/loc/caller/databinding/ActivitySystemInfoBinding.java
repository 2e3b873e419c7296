/*
 * Binds the system info screen: a ConstraintLayout root holding four PhoneInfoView panels
 * (battery_info, external_storage_info, internal_storage_info, ram_info), a back image, a title
 * and a top background view. Creation always goes through bind, whether it starts from inflate or
 * from a caller with an existing tree. bind fetches all seven children by id before constructing,
 * so an instance exists only when every child is present.
 */
package id.loc.caller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.ui.view.PhoneInfoView;

public final class ActivitySystemInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PhoneInfoView batteryInfo;

  @NonNull
  public final PhoneInfoView externalStorageInfo;

  @NonNull
  public final PhoneInfoView internalStorageInfo;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final PhoneInfoView ramInfo;

  /**
   * Typed as plain View, so the layout may use any view class for top_bg without breaking the
   * lookup.
   */
  @NonNull
  public final View topBg;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * bind passes the arguments in this exact order. Four parameters share the PhoneInfoView type,
   * so swapping two of them would still compile but bind the wrong panels.
   */
  public ActivitySystemInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhoneInfoView batteryInfo, @NonNull PhoneInfoView externalStorageInfo,
      @NonNull PhoneInfoView internalStorageInfo, @NonNull AppCompatImageView ivBack,
      @NonNull PhoneInfoView ramInfo, @NonNull View topBg, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.batteryInfo = batteryInfo;
    this.externalStorageInfo = externalStorageInfo;
    this.internalStorageInfo = internalStorageInfo;
    this.ivBack = ivBack;
    this.ramInfo = ramInfo;
    this.topBg = topBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and only added to parent afterwards. parent must therefore
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_system_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // findViewById is generic, so each assignment casts implicitly. A view with the right id but a
    // different class throws ClassCastException instead of reaching the null check. Example: if
    // ram_info is missing, the first four lookups have passed, id becomes R.id.ram_info, and the
    // jump skips top_bg and tvTitle.
    missingId: {
      id = R.id.battery_info;
      PhoneInfoView batteryInfo = rootView.findViewById(R.id.battery_info);
      if (batteryInfo == null) {
        break missingId;
      }

      id = R.id.external_storage_info;
      PhoneInfoView externalStorageInfo = rootView.findViewById(R.id.external_storage_info);
      if (externalStorageInfo == null) {
        break missingId;
      }

      id = R.id.internal_storage_info;
      PhoneInfoView internalStorageInfo = rootView.findViewById(R.id.internal_storage_info);
      if (internalStorageInfo == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ram_info;
      PhoneInfoView ramInfo = rootView.findViewById(R.id.ram_info);
      if (ramInfo == null) {
        break missingId;
      }

      id = R.id.top_bg;
      View topBg = rootView.findViewById(R.id.top_bg);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's outer element is a ConstraintLayout. Any other type
      // throws ClassCastException here.
      return new ActivitySystemInfoBinding((ConstraintLayout) rootView, batteryInfo,
          externalStorageInfo, internalStorageInfo, ivBack, ramInfo, topBg, tvTitle);
    }
    // The message uses the id of the lookup that failed, which is the last value written to id
    // before the jump.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
