/*
 * Binds SettingActivity's views the way ButterKnife's generated code does. The constructor stores
 * the toolbar and caller-theme layouts in the target's fields and attaches debounced listeners to
 * four rows, each of which forwards to target.onViewClicked. The created listener views are kept
 * in this object's fields.
 */
package id.loc.caller.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mobile.number.locator.phone.caller.location.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {
  public View callerThemeView;
  public View shareView;
  public View privacyPolicyView;
  public View feedbackView;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    // findRequiredView throws with the quoted field description when the id is missing from
    // source, and castView checks that the view is a LinearLayout.
    target.llToolbar = Utils.castView(Utils.findRequiredView(source, R.id.ll_toolbar, "field 'llToolbar'"), R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.ll_caller_theme, "field 'llCallerTheme' and method 'onViewClicked'");
    target.llCallerTheme = Utils.castView(view, R.id.ll_caller_theme, "field 'llCallerTheme'", LinearLayout.class);
    callerThemeView = view;
    // DebouncingOnClickListener ignores repeated clicks until its reset runs on the main thread,
    // so a double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    shareView = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
    shareView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    privacyPolicyView = Utils.findRequiredView(source, R.id.ll_privacy_policy, "method 'onViewClicked'");
    privacyPolicyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    feedbackView = Utils.findRequiredView(source, R.id.ll_feedback, "method 'onViewClicked'");
    feedbackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
