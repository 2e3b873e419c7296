/*
 * Gives typed access to twelve child views of the activity_phone_info layout plus its
 * ConstraintLayout root. inflate builds the layout without attaching it, adds it to the parent
 * only on request, and then calls bind. bind fetches every view by id and throws if any is
 * missing. bgDataUsage, bgDeviceInfo, bgSystemInfo and topBg are held as plain View, so callers
 * get no widget-specific methods for them, while the image and text fields use the AppCompat
 * classes.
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

public final class ActivityPhoneInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgDataUsage;

  @NonNull
  public final View bgDeviceInfo;

  @NonNull
  public final View bgSystemInfo;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDataUsage;

  @NonNull
  public final AppCompatImageView ivDevice;

  @NonNull
  public final AppCompatImageView ivSystem;

  @NonNull
  public final View topBg;

  @NonNull
  public final AppCompatTextView tvDataUsage;

  @NonNull
  public final AppCompatTextView tvDevice;

  @NonNull
  public final AppCompatTextView tvSystem;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Assigns the thirteen references without checks; only bind verifies they exist before calling
   * this.
   */
  public ActivityPhoneInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View bgDataUsage,
      @NonNull View bgDeviceInfo, @NonNull View bgSystemInfo, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivDataUsage, @NonNull AppCompatImageView ivDevice,
      @NonNull AppCompatImageView ivSystem, @NonNull View topBg,
      @NonNull AppCompatTextView tvDataUsage, @NonNull AppCompatTextView tvDevice,
      @NonNull AppCompatTextView tvSystem, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bgDataUsage = bgDataUsage;
    this.bgDeviceInfo = bgDeviceInfo;
    this.bgSystemInfo = bgSystemInfo;
    this.ivBack = ivBack;
    this.ivDataUsage = ivDataUsage;
    this.ivDevice = ivDevice;
    this.ivSystem = ivSystem;
    this.topBg = topBg;
    this.tvDataUsage = tvDataUsage;
    this.tvDevice = tvDevice;
    this.tvSystem = tvSystem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent and false, so nothing is attached and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the result the layout root itself; attachToParent true
    // with a null parent then fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_phone_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view throws here even after the root has already been added to parent above.
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // For the plain View fields such as bgDataUsage a lookup fails only on a null result, since
    // any view satisfies that type; the AppCompat fields can also fail with ClassCastException if
    // the id belongs to another widget class.
    missingId: {
      id = R.id.bg_data_usage;
      View bgDataUsage = rootView.findViewById(id);
      if (bgDataUsage == null) {
        break missingId;
      }

      id = R.id.bg_device_info;
      View bgDeviceInfo = rootView.findViewById(id);
      if (bgDeviceInfo == null) {
        break missingId;
      }

      id = R.id.bg_system_info;
      View bgSystemInfo = rootView.findViewById(id);
      if (bgSystemInfo == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_data_usage;
      AppCompatImageView ivDataUsage = rootView.findViewById(id);
      if (ivDataUsage == null) {
        break missingId;
      }

      id = R.id.iv_device;
      AppCompatImageView ivDevice = rootView.findViewById(id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_system;
      AppCompatImageView ivSystem = rootView.findViewById(id);
      if (ivSystem == null) {
        break missingId;
      }

      id = R.id.top_bg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tv_data_usage;
      AppCompatTextView tvDataUsage = rootView.findViewById(id);
      if (tvDataUsage == null) {
        break missingId;
      }

      id = R.id.tv_device;
      AppCompatTextView tvDevice = rootView.findViewById(id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_system;
      AppCompatTextView tvSystem = rootView.findViewById(id);
      if (tvSystem == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded; the root cast throws ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      return new ActivityPhoneInfoBinding((ConstraintLayout) rootView, bgDataUsage, bgDeviceInfo,
          bgSystemInfo, ivBack, ivDataUsage, ivDevice, ivSystem, topBg, tvDataUsage, tvDevice,
          tvSystem, tvTitle);
    }
    // Example: if tv_system is the only absent view, the ten lookups before it pass, id is
    // R.id.tv_system, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
