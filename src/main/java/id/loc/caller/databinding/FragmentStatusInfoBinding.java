/*
 * Binds the fragment_status_info layout, whose root is a NestedScrollView, to four PhoneInfoView
 * fields. inflate builds the view tree and passes its root to bind. bind looks up each of the four
 * IDs in turn and throws on the first one it cannot find. When all four are found, it builds the
 * object with them.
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

public final class FragmentStatusInfoBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * The four PhoneInfoView fields are filled by bind from android_os, device_info, network_info
   * and operator_country, in that order.
   */
  @NonNull
  public final PhoneInfoView androidOs;

  @NonNull
  public final PhoneInfoView deviceInfo;

  @NonNull
  public final PhoneInfoView networkInfo;

  @NonNull
  public final PhoneInfoView operatorCountry;

  public FragmentStatusInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull PhoneInfoView androidOs, @NonNull PhoneInfoView deviceInfo,
      @NonNull PhoneInfoView networkInfo, @NonNull PhoneInfoView operatorCountry) {
    this.rootView = rootView;
    this.androidOs = androidOs;
    this.deviceInfo = deviceInfo;
    this.networkInfo = networkInfo;
    this.operatorCountry = operatorCountry;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatusInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_status_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a NestedScrollView, or the cast at construction throws
   * ClassCastException. A view with a matching ID but a type other than PhoneInfoView throws
   * ClassCastException at its lookup.
   */
  @NonNull
  public static FragmentStatusInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing android_os is reported even when later IDs are missing as well, because checking
      // stops at the first failure.
      id = R.id.android_os;
      PhoneInfoView androidOs = rootView.findViewById(id);
      if (androidOs == null) {
        break missingId;
      }

      id = R.id.device_info;
      PhoneInfoView deviceInfo = rootView.findViewById(id);
      if (deviceInfo == null) {
        break missingId;
      }

      id = R.id.network_info;
      PhoneInfoView networkInfo = rootView.findViewById(id);
      if (networkInfo == null) {
        break missingId;
      }

      id = R.id.operator_country;
      PhoneInfoView operatorCountry = rootView.findViewById(id);
      if (operatorCountry == null) {
        break missingId;
      }

      return new FragmentStatusInfoBinding((NestedScrollView) rootView, androidOs, deviceInfo,
          networkInfo, operatorCountry);
    }
    // Turns the ID of the failed lookup into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
