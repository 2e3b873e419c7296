/*
 * View binding for the act_flash_setting layout. inflate builds the view tree, and bind resolves
 * each required child by id into final fields, throwing with the resource name of the first
 * missing id. The root is itself a ScrollView, exposed both as rootView and as scrollView.
 */
package id.loc.caller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.mobile.number.locator.phone.caller.location.R;

public final class ActFlashSettingBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final RelativeLayout rlFlashAlert;

  @NonNull
  public final LinearLayout rlFrequency;

  @NonNull
  public final RelativeLayout rlNumberBlinks;

  @NonNull
  public final RelativeLayout rlShakeStop;

  @NonNull
  public final SeekBar sbFrequency;

  /**
   * Same object as rootView; bind takes it from the root rather than by id.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwitchButton switchFlashAlert;

  @NonNull
  public final SwitchButton switchFlashShake;

  @NonNull
  public final AppCompatTextView tvTest;

  /**
   * Stores views that have already been resolved; bind is the path that checks none of them are
   * null.
   */
  public ActFlashSettingBinding(@NonNull ScrollView rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llToolbar, @NonNull RelativeLayout rlFlashAlert,
      @NonNull LinearLayout rlFrequency, @NonNull RelativeLayout rlNumberBlinks,
      @NonNull RelativeLayout rlShakeStop, @NonNull SeekBar sbFrequency,
      @NonNull ScrollView scrollView, @NonNull SwitchButton switchFlashAlert,
      @NonNull SwitchButton switchFlashShake, @NonNull AppCompatTextView tvTest) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llToolbar = llToolbar;
    this.rlFlashAlert = rlFlashAlert;
    this.rlFrequency = rlFrequency;
    this.rlNumberBlinks = rlNumberBlinks;
    this.rlShakeStop = rlShakeStop;
    this.sbFrequency = sbFrequency;
    this.scrollView = scrollView;
    this.switchFlashAlert = switchFlashAlert;
    this.switchFlashShake = switchFlashShake;
    this.tvTest = tvTest;
  }

  /**
   * Returns the ScrollView root, typed narrower than ViewBinding's View.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container.
   */
  @NonNull
  public static ActFlashSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFlashSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so bind runs on the layout's own root, then adds it
    // by hand; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.act_flash_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFlashSettingBinding bind(@NonNull View rootView) {
    // Holds the id last looked up, so after a break it names the view that was not found.
    int id;
    // Each null lookup breaks out of this block, skipping the constructor and reaching the throw
    // below.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      // Checks run in field order, so the first missing view is the one reported.
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.rl_flash_alert;
      RelativeLayout rlFlashAlert = rootView.findViewById(id);
      if (rlFlashAlert == null) {
        break missingId;
      }

      id = R.id.rl_frequency;
      LinearLayout rlFrequency = rootView.findViewById(id);
      if (rlFrequency == null) {
        break missingId;
      }

      id = R.id.rl_number_blinks;
      RelativeLayout rlNumberBlinks = rootView.findViewById(id);
      if (rlNumberBlinks == null) {
        break missingId;
      }

      id = R.id.rl_shake_stop;
      RelativeLayout rlShakeStop = rootView.findViewById(id);
      if (rlShakeStop == null) {
        break missingId;
      }

      id = R.id.sb_frequency;
      SeekBar sbFrequency = rootView.findViewById(id);
      if (sbFrequency == null) {
        break missingId;
      }

      // No lookup here; a root that is not a ScrollView throws ClassCastException.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.switch_flash_alert;
      SwitchButton switchFlashAlert = rootView.findViewById(id);
      if (switchFlashAlert == null) {
        break missingId;
      }

      id = R.id.switch_flash_shake;
      SwitchButton switchFlashShake = rootView.findViewById(id);
      if (switchFlashShake == null) {
        break missingId;
      }

      id = R.id.tv_test;
      AppCompatTextView tvTest = rootView.findViewById(id);
      if (tvTest == null) {
        break missingId;
      }

      return new ActFlashSettingBinding((ScrollView) rootView, ivBack, llToolbar, rlFlashAlert,
          rlFrequency, rlNumberBlinks, rlShakeStop, sbFrequency, scrollView, switchFlashAlert,
          switchFlashShake, tvTest);
    }
    // Example: if sb_frequency is absent, id still holds R.id.sb_frequency and the message ends
    // with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
