/*
 * Gives typed access to the views of the activity_call_log layout under a ConstraintLayout root,
 * implementing the AndroidX ViewBinding contract. The inflate overloads build the view tree and
 * pass it to bind. bind resolves each required child by ID in a fixed order and throws an
 * exception naming the first one that is absent. The child with ID line is an included layout, so
 * bind passes that view to CommonDivideBinding.bind and stores the nested binding instead of the
 * raw view.
 */
package id.loc.caller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.ui.view.PermissionGuideView;

public final class ActivityCallLogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivNoCallLog;

  /**
   * Holds the nested binding for the included layout with ID line, not a View; that layout's own
   * views are reached through this object.
   */
  @NonNull
  public final CommonDivideBinding line;

  @NonNull
  public final PermissionGuideView permissionGuide;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCallLog;

  @NonNull
  public final View topBg;

  @NonNull
  public final AppCompatTextView tvNoCallLog;

  @NonNull
  public final AppCompatTextView tvNoCallLogDes;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ActivityCallLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupEmpty, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivNoCallLog, @NonNull CommonDivideBinding line,
      @NonNull PermissionGuideView permissionGuide, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvCallLog, @NonNull View topBg, @NonNull AppCompatTextView tvNoCallLog,
      @NonNull AppCompatTextView tvNoCallLogDes, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.groupEmpty = groupEmpty;
    this.ivBack = ivBack;
    this.ivNoCallLog = ivNoCallLog;
    this.line = line;
    this.permissionGuide = permissionGuide;
    this.progressBar = progressBar;
    this.rvCallLog = rvCallLog;
    this.topBg = topBg;
    this.tvNoCallLog = tvNoCallLog;
    this.tvNoCallLogDes = tvNoCallLogDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the root gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so a non-null parent only supplies layout params; the
    // addView below does the attaching. That addView throws NullPointerException if attachToParent
    // is true but parent is null.
    View root = inflater.inflate(R.layout.activity_call_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallLogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup. When any lookup returns null and breaks out of this block, id
    // still holds the ID of the missing view for the message built after the block.
    missingId: {
      id = R.id.group_empty;
      // findViewById's generic result is cast on assignment, so a view of an incompatible class
      // throws ClassCastException instead of reaching the null check.
      Group groupEmpty = rootView.findViewById(id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_no_call_log;
      AppCompatImageView ivNoCallLog = rootView.findViewById(id);
      if (ivNoCallLog == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }
      // The included view is bound right after its own lookup. Any exception from
      // CommonDivideBinding.bind therefore propagates before permissionGuide and the later views
      // are checked.
      CommonDivideBinding binding_line = CommonDivideBinding.bind(line);

      id = R.id.permission_guide;
      PermissionGuideView permissionGuide = rootView.findViewById(id);
      if (permissionGuide == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_call_log;
      RecyclerView rvCallLog = rootView.findViewById(id);
      if (rvCallLog == null) {
        break missingId;
      }

      id = R.id.top_bg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tv_no_call_log;
      AppCompatTextView tvNoCallLog = rootView.findViewById(id);
      if (tvNoCallLog == null) {
        break missingId;
      }

      id = R.id.tv_no_call_log_des;
      AppCompatTextView tvNoCallLogDes = rootView.findViewById(id);
      if (tvNoCallLogDes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a root of another type raises
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityCallLogBinding((ConstraintLayout) rootView, groupEmpty, ivBack, ivNoCallLog,
          binding_line, permissionGuide, progressBar, rvCallLog, topBg, tvNoCallLog, tvNoCallLogDes,
          tvTitle);
    }
    // Only reachable through a break. getResourceName returns a name of the form package:id/entry
    // for the last ID tried, so a missing rv_call_log puts that full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
