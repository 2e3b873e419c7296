/*
 * Holds the root of the caller-blocker settings layout and nine of its child views, including two
 * switches, so callers reach them without repeated lookups. Either inflate overload builds the
 * tree from R.layout.activity_callerblocker_setting and hands it to bind, and bind can also be
 * called on a tree that already exists. bind looks up each child in a fixed order and throws on
 * the first ID it cannot find, so an instance returned by bind never holds a null view.
 */
package id.loc.caller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.mobile.number.locator.phone.caller.location.R;

public final class ActivityCallerblockerSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCallBlocker;

  @NonNull
  public final LinearLayout llShowNotification;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final SwitchButton switchCallBlocker;

  @NonNull
  public final SwitchButton switchNotification;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTools;

  /**
   * Only stores the references and does no lookup or null check, which is why instances normally
   * come from bind.
   */
  public ActivityCallerblockerSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llCallBlocker,
      @NonNull LinearLayout llShowNotification, @NonNull LinearLayout llToolbar,
      @NonNull SwitchButton switchCallBlocker, @NonNull SwitchButton switchNotification,
      @NonNull TextView tvNotification, @NonNull TextView tvTitle, @NonNull TextView tvTools) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llCallBlocker = llCallBlocker;
    this.llShowNotification = llShowNotification;
    this.llToolbar = llToolbar;
    this.switchCallBlocker = switchCallBlocker;
    this.switchNotification = switchNotification;
    this.tvNotification = tvNotification;
    this.tvTitle = tvTitle;
    this.tvTools = tvTools;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallerblockerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left unattached, and the caller must add it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallerblockerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root, which bind
    // needs, rather than the parent; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_callerblocker_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallerblockerSettingBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so after a break it names the first view that was missing.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_call_blocker;
      LinearLayout llCallBlocker = (LinearLayout) rootView.findViewById(id);
      if (llCallBlocker == null) {
        break missingId;
      }

      id = R.id.ll_show_notification;
      LinearLayout llShowNotification = (LinearLayout) rootView.findViewById(id);
      if (llShowNotification == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = (LinearLayout) rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.switch_call_blocker;
      SwitchButton switchCallBlocker = (SwitchButton) rootView.findViewById(id);
      if (switchCallBlocker == null) {
        break missingId;
      }

      id = R.id.switch_notification;
      SwitchButton switchNotification = (SwitchButton) rootView.findViewById(id);
      if (switchNotification == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      TextView tvNotification = (TextView) rootView.findViewById(id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tools;
      TextView tvTools = (TextView) rootView.findViewById(id);
      if (tvTools == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ActivityCallerblockerSettingBinding((LinearLayout) rootView, ivBack, llCallBlocker,
          llShowNotification, llToolbar, switchCallBlocker, switchNotification, tvNotification,
          tvTitle, tvTools);
    }
    // Example: if ll_show_notification were absent, the two lookups before it succeed, id is left
    // at R.id.ll_show_notification, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
