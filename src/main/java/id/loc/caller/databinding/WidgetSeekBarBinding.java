/*
 * Wraps the widget_seek_bar layout, whose root is a ConstraintLayout, with references to a Group,
 * three ImageViews, a plain View and a TextView. The inflate overloads produce a standalone root,
 * optionally added to a parent, and pass it to bind. bind resolves each child by id and either
 * returns a complete instance or throws. Because getRoot returns the ConstraintLayout type,
 * callers can use the root without a cast.
 */
package id.loc.caller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.mobile.number.locator.phone.caller.location.R;

public final class WidgetSeekBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group groupNumber;

  @NonNull
  public final ImageView ivCurrentBg;

  @NonNull
  public final View progressBg;

  @NonNull
  public final ImageView progressFg;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final TextView tvCurrent;

  public WidgetSeekBarBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupNumber,
      @NonNull ImageView ivCurrentBg, @NonNull View progressBg, @NonNull ImageView progressFg,
      @NonNull ImageView thumb, @NonNull TextView tvCurrent) {
    this.rootView = rootView;
    this.groupNumber = groupNumber;
    this.ivCurrentBg = ivCurrentBg;
    this.progressBg = progressBg;
    this.progressFg = progressFg;
    this.thumb = thumb;
    this.tvCurrent = tvCurrent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters at this point. With attachToParent
    // true the root is added afterward by addView, and a null parent in that case throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.widget_seek_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSeekBarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups run in the order group_number, iv_current_bg, progress_bg, progress_fg, thumb,
      // tv_current. If both thumb and tv_current are absent, only thumb is named in the exception.
      id = R.id.group_number;
      Group groupNumber = rootView.findViewById(id);
      if (groupNumber == null) {
        break missingId;
      }

      id = R.id.iv_current_bg;
      ImageView ivCurrentBg = rootView.findViewById(id);
      if (ivCurrentBg == null) {
        break missingId;
      }

      id = R.id.progress_bg;
      View progressBg = rootView.findViewById(id);
      if (progressBg == null) {
        break missingId;
      }

      id = R.id.progress_fg;
      ImageView progressFg = rootView.findViewById(id);
      if (progressFg == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout. Any other view type throws
      // ClassCastException here, only after all six children were found.
      return new WidgetSeekBarBinding((ConstraintLayout) rootView, groupNumber, ivCurrentBg,
          progressBg, progressFg, thumb, tvCurrent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
