/*
 * Binds the hardware info layout. inflate builds the tree from fragment_hardware_info and passes
 * it to bind, which looks up the camera, CPU and screen PhoneInfoView children by ID and stores
 * them with the root. The root must be a NestedScrollView, and all three children must be present
 * or bind throws.
 */
package id.loc.caller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.ui.view.PhoneInfoView;

/**
 * A view binding class for the layout "fragment_hardware_info.xml".
 */
public final class FragmentHardwareInfoBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final PhoneInfoView cameraInfo;

  @NonNull
  public final PhoneInfoView cpuInfo;

  @NonNull
  public final PhoneInfoView screenInfo;

  public FragmentHardwareInfoBinding(@NonNull NestedScrollView root,
      @NonNull PhoneInfoView cameraInfo, @NonNull PhoneInfoView cpuInfo,
      @NonNull PhoneInfoView screenInfo) {
    this.root = root;
    this.cameraInfo = cameraInfo;
    this.cpuInfo = cpuInfo;
    this.screenInfo = screenInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHardwareInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHardwareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, not the parent, so bind receives
    // the NestedScrollView; parent only supplies layout params and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hardware_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHardwareInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by resource name.
    int id;
    // Each lookup records its ID in id first; if cpu_info is missing, camera_info passes, id
    // becomes R.id.cpu_info, and the break leads to an exception naming it without ever checking
    // screen_info.
    missingId: {
      id = R.id.camera_info;
      PhoneInfoView cameraInfo = (PhoneInfoView) rootView.findViewById(id);
      if (cameraInfo == null) {
        break missingId;
      }

      id = R.id.cpu_info;
      PhoneInfoView cpuInfo = (PhoneInfoView) rootView.findViewById(id);
      if (cpuInfo == null) {
        break missingId;
      }

      id = R.id.screen_info;
      PhoneInfoView screenInfo = (PhoneInfoView) rootView.findViewById(id);
      if (screenInfo == null) {
        break missingId;
      }

      // A child found with the wrong class fails at its own cast with ClassCastException instead
      // of the missing-ID message, and the root cast here behaves the same way.
      return new FragmentHardwareInfoBinding((NestedScrollView) rootView, cameraInfo, cpuInfo,
          screenInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
