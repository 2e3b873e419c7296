/*
 * Holds the root of the compass layout, ten child views found by ID, and a second reference to the
 * root under the name clCompass. inflate builds the tree from R.layout.activity_compass and passes
 * it to bind, and bind can also be used on an existing tree. bind checks the ten IDs in a fixed
 * order and throws on the first absent one, so a returned instance has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.number.locator.phone.caller.location.R;

public final class ActivityCompassBinding implements ViewBinding {
  /**
   * The same object as clCompass when the instance comes from bind, since both are taken from the
   * one root view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCompass;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCompass;

  @NonNull
  public final ImageView ivLocateIcon;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llLatlng;

  @NonNull
  public final RelativeLayout rlCompass;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBearing;

  @NonNull
  public final TextView tvLatitude;

  @NonNull
  public final TextView tvLongtitude;

  public ActivityCompassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCompass, @NonNull ImageView ivBack, @NonNull ImageView ivCompass,
      @NonNull ImageView ivLocateIcon, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llLatlng, @NonNull RelativeLayout rlCompass,
      @NonNull TextView tvAddress, @NonNull TextView tvBearing, @NonNull TextView tvLatitude,
      @NonNull TextView tvLongtitude) {
    this.rootView = rootView;
    this.clCompass = clCompass;
    this.ivBack = ivBack;
    this.ivCompass = ivCompass;
    this.ivLocateIcon = ivLocateIcon;
    this.llAddress = llAddress;
    this.llLatlng = llLatlng;
    this.rlCompass = rlCompass;
    this.tvAddress = tvAddress;
    this.tvBearing = tvBearing;
    this.tvLatitude = tvLatitude;
    this.tvLongtitude = tvLongtitude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root comes back unattached and unplaced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout's root even when a
    // parent is given; the parent is then used only for layout params.
    View root = inflater.inflate(R.layout.activity_compass, parent, false);
    if (attachToParent) {
      // Manual attach; a null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompassBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the failure path below can report which ID broke out of
    // the block.
    int id;
    // The root is cast to ConstraintLayout without the null check the children get, so a root of
    // another type fails with ClassCastException rather than the missing-view error.
    missingId: {
      // The root view itself is the compass container.
      ConstraintLayout clCompass = (ConstraintLayout) rootView;

      id = R.id.iv_back;
      // findViewById searches rootView and its descendants; the cast assumes the view with this ID
      // is an ImageView.
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_compass;
      ImageView ivCompass = (ImageView) rootView.findViewById(id);
      if (ivCompass == null) {
        break missingId;
      }

      id = R.id.iv_locate_icon;
      ImageView ivLocateIcon = (ImageView) rootView.findViewById(id);
      if (ivLocateIcon == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = (LinearLayout) rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_latlng;
      LinearLayout llLatlng = (LinearLayout) rootView.findViewById(id);
      if (llLatlng == null) {
        break missingId;
      }

      id = R.id.rl_compass;
      RelativeLayout rlCompass = (RelativeLayout) rootView.findViewById(id);
      if (rlCompass == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bearing;
      TextView tvBearing = (TextView) rootView.findViewById(id);
      if (tvBearing == null) {
        break missingId;
      }

      id = R.id.tv_latitude;
      TextView tvLatitude = (TextView) rootView.findViewById(id);
      if (tvLatitude == null) {
        break missingId;
      }

      id = R.id.tv_longtitude;
      TextView tvLongtitude = (TextView) rootView.findViewById(id);
      if (tvLongtitude == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; their order decides which ID is reported when
      // several are missing.
      return new ActivityCompassBinding((ConstraintLayout) rootView, clCompass, ivBack, ivCompass,
          ivLocateIcon, llAddress, llLatlng, rlCompass, tvAddress, tvBearing, tvLatitude,
          tvLongtitude);
    }
    // Example: with rl_compass absent, the five lookups before it succeed, id stays at
    // R.id.rl_compass, and the exception message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
