/*
 * Binds the tools screen, whose root is a ScrollView holding a back image and five LinearLayout
 * rows. Inflation goes through bind, which finds the six children by id and then reuses the root
 * as the scrollView field instead of searching for it. rootView and scrollView therefore refer to
 * the same ScrollView object.
 */
package id.loc.caller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.number.locator.phone.caller.location.R;

public final class ActivityToolsBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAdview;

  @NonNull
  public final LinearLayout llCallBlocker;

  @NonNull
  public final LinearLayout llCompass;

  @NonNull
  public final LinearLayout llFlashAlert;

  @NonNull
  public final LinearLayout llSpeedmeter;

  /**
   * Same object as rootView. bind fills it by casting the root, so the layout needs no separate
   * view with this id.
   */
  @NonNull
  public final ScrollView scrollView;

  public ActivityToolsBinding(@NonNull ScrollView rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llAdview, @NonNull LinearLayout llCallBlocker,
      @NonNull LinearLayout llCompass, @NonNull LinearLayout llFlashAlert,
      @NonNull LinearLayout llSpeedmeter, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llAdview = llAdview;
    this.llCallBlocker = llCallBlocker;
    this.llCompass = llCompass;
    this.llFlashAlert = llFlashAlert;
    this.llSpeedmeter = llSpeedmeter;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches afterwards, so the returned root is the ScrollView itself.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Example: if ll_compass is missing, iv_back, ll_adview and ll_call_blocker have already been
    // found. id holds R.id.ll_compass, and the jump skips ll_flash_alert, ll_speedmeter and the
    // root cast.
    missingId: {
      // This layout is searched for iv_back. A view with a different id name is not found and ends
      // the block.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_adview;
      LinearLayout llAdview = rootView.findViewById(R.id.ll_adview);
      if (llAdview == null) {
        break missingId;
      }

      id = R.id.ll_call_blocker;
      LinearLayout llCallBlocker = rootView.findViewById(R.id.ll_call_blocker);
      if (llCallBlocker == null) {
        break missingId;
      }

      id = R.id.ll_compass;
      LinearLayout llCompass = rootView.findViewById(R.id.ll_compass);
      if (llCompass == null) {
        break missingId;
      }

      id = R.id.ll_flash_alert;
      LinearLayout llFlashAlert = rootView.findViewById(R.id.ll_flash_alert);
      if (llFlashAlert == null) {
        break missingId;
      }

      id = R.id.ll_speedmeter;
      LinearLayout llSpeedmeter = rootView.findViewById(R.id.ll_speedmeter);
      if (llSpeedmeter == null) {
        break missingId;
      }

      // The root supplies this field, so there is no null check and id is not updated. A root that
      // is not a ScrollView throws ClassCastException here.
      ScrollView scrollView = (ScrollView) rootView;

      // The same root reference is passed twice, once as rootView and once as scrollView.
      return new ActivityToolsBinding((ScrollView) rootView, ivBack, llAdview, llCallBlocker,
          llCompass, llFlashAlert, llSpeedmeter, scrollView);
    }
    // The message names the last id assigned before the jump, which is always one of the six
    // looked-up children and never the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
