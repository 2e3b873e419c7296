/*
 * Gives typed access to the views of the activity_device_info layout, which include a
 * MagicIndicator from an outside library next to a FrameLayout. inflate produces the view tree and
 * hands its root to bind, which finds the five required children by ID. bind passes them, with the
 * root cast to ConstraintLayout, to the constructor, and a missing child stops it with an
 * exception naming its ID.
 */
package id.loc.caller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.number.locator.phone.caller.location.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityDeviceInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final View topBg;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ActivityDeviceInfoBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fl,
      @NonNull MagicIndicator indicator, @NonNull AppCompatImageView ivBack, @NonNull View topBg,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.fl = fl;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.topBg = topBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only for layout parameters and attaches the root manually when
   * asked; attachToParent true with a null parent fails with NullPointerException at addView.
   */
  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id first, so a null result breaks out with id naming that
    // view. fl is checked first and tvTitle last, and the first missing one in that order is the
    // one reported.
    missingId: {
      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.top_bg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityDeviceInfoBinding((ConstraintLayout) rootView, fl, indicator, ivBack,
          topBg, tvTitle);
    }
    // Reached only by a break; the resource name of the failed ID goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
