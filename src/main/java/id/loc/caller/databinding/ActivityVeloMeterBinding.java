/*
 * Binds the velocity meter screen: a ConstraintLayout root with two inner ConstraintLayout
 * sections, two images, a Space, two text views and an ImageSpeedometer from the speedviewlib
 * library. Both inflate overloads reach bind. bind resolves eight children by id, takes
 * clVelometer from the root itself, and then builds the object. The root is therefore stored
 * twice, as rootView and as clVelometer.
 */
package id.loc.caller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.anastr.speedviewlib.ImageSpeedometer;
import com.mobile.number.locator.phone.caller.location.R;

public final class ActivityVeloMeterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clSpeedometer;

  /**
   * Refers to the same ConstraintLayout as rootView, because bind assigns it from the root instead
   * of looking it up.
   */
  @NonNull
  public final ConstraintLayout clVelometer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivVelometer;

  @NonNull
  public final Space sp2;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStart;

  /**
   * The layout must declare ImageSpeedometer or a subclass under view_speedmeter. Otherwise the
   * typed lookup fails with ClassCastException.
   */
  @NonNull
  public final ImageSpeedometer viewSpeedmeter;

  /**
   * Three ConstraintLayout parameters follow rootView, so swapped arguments would still compile.
   * bind passes them as cl_address, cl_speedometer, and then the root as clVelometer.
   */
  public ActivityVeloMeterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clSpeedometer,
      @NonNull ConstraintLayout clVelometer, @NonNull ImageView ivBack,
      @NonNull ImageView ivVelometer, @NonNull Space sp2, @NonNull TextView tvNum,
      @NonNull TextView tvStart, @NonNull ImageSpeedometer viewSpeedmeter) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.clSpeedometer = clSpeedometer;
    this.clVelometer = clVelometer;
    this.ivBack = ivBack;
    this.ivVelometer = ivVelometer;
    this.sp2 = sp2;
    this.tvNum = tvNum;
    this.tvStart = tvStart;
    this.viewSpeedmeter = viewSpeedmeter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVeloMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVeloMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only afterwards. A null parent with
    // attachToParent set to true would fail at addView.
    View root = inflater.inflate(R.layout.activity_velo_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVeloMeterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Example: if sp_2 is missing, cl_address, cl_speedometer, iv_back and iv_velometer were found
    // and clVelometer was cast. id now holds R.id.sp_2, so the message names sp_2, and tv_num
    // onwards are never searched.
    missingId: {
      id = R.id.cl_address;
      ConstraintLayout clAddress = rootView.findViewById(R.id.cl_address);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.cl_speedometer;
      ConstraintLayout clSpeedometer = rootView.findViewById(R.id.cl_speedometer);
      if (clSpeedometer == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so id still holds R.id.cl_speedometer until iv_back is
      // assigned. This line fails only for a root that is not a ConstraintLayout, and then with
      // ClassCastException.
      ConstraintLayout clVelometer = (ConstraintLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_velometer;
      ImageView ivVelometer = rootView.findViewById(R.id.iv_velometer);
      if (ivVelometer == null) {
        break missingId;
      }

      id = R.id.sp_2;
      Space sp2 = rootView.findViewById(R.id.sp_2);
      if (sp2 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(R.id.tv_start);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.view_speedmeter;
      ImageSpeedometer viewSpeedmeter = rootView.findViewById(R.id.view_speedmeter);
      if (viewSpeedmeter == null) {
        break missingId;
      }

      // The root is cast again for rootView, so the argument list carries the same object twice.
      return new ActivityVeloMeterBinding((ConstraintLayout) rootView, clAddress, clSpeedometer,
          clVelometer, ivBack, ivVelometer, sp2, tvNum, tvStart, viewSpeedmeter);
    }
    // The message names the first child id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
