/*
 * Binds the dialog_read_call_log layout into one object: a root ConstraintLayout, a background
 * view, a button, a close image and four text views. The ids and types match
 * DialogManagePhoneBinding, with iv_close added as an AppCompatImageView. inflate builds the
 * layout and passes its root to bind. bind finds each child in a fixed order and throws a
 * NullPointerException naming the first missing id, so every instance it returns has all eight
 * fields set.
 */
package id.loc.caller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.number.locator.phone.caller.location.R;

public final class DialogReadCallLogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgPermission;

  @NonNull
  public final AppCompatButton ibGo;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvNo;

  @NonNull
  public final AppCompatTextView tvPermission;

  @NonNull
  public final AppCompatTextView tvPermissionDes;

  @NonNull
  public final AppCompatTextView tvPermissionRoute;

  /**
   * Stores the references unchanged; the lookups and checks happen only in bind.
   */
  public DialogReadCallLogBinding(@NonNull ConstraintLayout rootView, @NonNull View bgPermission,
      @NonNull AppCompatButton ibGo, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView tvNo, @NonNull AppCompatTextView tvPermission,
      @NonNull AppCompatTextView tvPermissionDes, @NonNull AppCompatTextView tvPermissionRoute) {
    this.rootView = rootView;
    this.bgPermission = bgPermission;
    this.ibGo = ibGo;
    this.ivClose = ivClose;
    this.tvNo = tvNo;
    this.tvPermission = tvPermission;
    this.tvPermissionDes = tvPermissionDes;
    this.tvPermissionRoute = tvPermissionRoute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadCallLogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadCallLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then optionally calling addView keeps the attach step in this
    // method, while a non-null parent can still supply layout params for the root.
    View root = inflater.inflate(R.layout.dialog_read_call_log, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadCallLogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run from bg_permission to tv_permission_route with iv_close third. A layout that
    // lacks both iv_close and tv_no reports only iv_close.
    missingId: {
      id = R.id.bg_permission;
      View bgPermission = rootView.findViewById(id);
      if (bgPermission == null) {
        break missingId;
      }

      id = R.id.ib_go;
      AppCompatButton ibGo = rootView.findViewById(id);
      if (ibGo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      // A view with this id that is not an AppCompatImageView fails here with a ClassCastException
      // rather than being reported as missing.
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_no;
      AppCompatTextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      AppCompatTextView tvPermission = rootView.findViewById(id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.tv_permission_des;
      AppCompatTextView tvPermissionDes = rootView.findViewById(id);
      if (tvPermissionDes == null) {
        break missingId;
      }

      id = R.id.tv_permission_route;
      AppCompatTextView tvPermissionRoute = rootView.findViewById(id);
      if (tvPermissionRoute == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, or it throws ClassCastException.
      return new DialogReadCallLogBinding((ConstraintLayout) rootView, bgPermission, ibGo, ivClose,
          tvNo, tvPermission, tvPermissionDes, tvPermissionRoute);
    }
    // getResourceName turns the id of the first missing view into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
