/*
 * Binds the dialog_exit_bottom_ad layout: a ConstraintLayout root holding a background view,
 * cancel and exit buttons, a FrameLayout banner container, a constraint Group, a spacer and a
 * question text view. Callers get the holder from inflate or bind. bind runs seven lookups in the
 * order below, any of which can end the search early, and throws a NullPointerException carrying
 * the resource name of the first id not present.
 */
package id.loc.caller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.mobile.number.locator.phone.caller.location.R;

public final class DialogExitBottomAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under bg_dialog_banner without a cast.
   */
  @NonNull
  public final View bgDialogBanner;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final FrameLayout dialogBanner;

  /**
   * A ConstraintLayout Group, which passes visibility changes made on it to the views it
   * references; bind looks it up like any other child.
   */
  @NonNull
  public final Group groupBanner;

  /**
   * This is android.widget.Space, not the androidx.legacy Space used by the preview dialog
   * binding, so the space views of the two layouts must be of different classes.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView tvQuestion;

  public DialogExitBottomAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgDialogBanner, @NonNull Button btnCancel, @NonNull Button btnExit,
      @NonNull FrameLayout dialogBanner, @NonNull Group groupBanner, @NonNull Space space,
      @NonNull AppCompatTextView tvQuestion) {
    this.rootView = rootView;
    this.bgDialogBanner = bgDialogBanner;
    this.btnCancel = btnCancel;
    this.btnExit = btnExit;
    this.dialogBanner = dialogBanner;
    this.groupBanner = groupBanner;
    this.space = space;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBottomAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBottomAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exit_bottom_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBottomAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg_dialog_banner;
      // No cast here, matching the View type of the field.
      View bgDialogBanner = rootView.findViewById(id);
      if (bgDialogBanner == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = (Button) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      Button btnExit = (Button) rootView.findViewById(id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.dialog_banner;
      FrameLayout dialogBanner = (FrameLayout) rootView.findViewById(id);
      if (dialogBanner == null) {
        break missingId;
      }

      id = R.id.group_banner;
      Group groupBanner = (Group) rootView.findViewById(id);
      if (groupBanner == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = (Space) rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_question;
      AppCompatTextView tvQuestion = (AppCompatTextView) rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new DialogExitBottomAdBinding((ConstraintLayout) rootView, bgDialogBanner, btnCancel,
          btnExit, dialogBanner, groupBanner, space, tvQuestion);
    }
    // id holds the lookup that failed. For example, if bg_dialog_banner and btn_cancel were found
    // but btn_exit was not, it names btn_exit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
