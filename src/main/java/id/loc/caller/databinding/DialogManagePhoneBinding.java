/*
 * Binds the views of the dialog_manage_phone layout into one object: a root ConstraintLayout, a
 * background view, a button and four text views. An instance comes either from inflate, which
 * builds the layout and then passes its root to bind, or from bind called directly on an existing
 * view tree. bind looks up each child by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. As a result, an instance returned by bind always has every
 * field set.
 */
package id.loc.caller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.number.locator.phone.caller.location.R;

public final class DialogManagePhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgPermission;

  @NonNull
  public final AppCompatButton ibGo;

  @NonNull
  public final AppCompatTextView tvNo;

  @NonNull
  public final AppCompatTextView tvPermission;

  @NonNull
  public final AppCompatTextView tvPermissionDes;

  @NonNull
  public final AppCompatTextView tvPermissionRoute;

  /**
   * Stores the references as given, with no lookups or checks of its own; bind is the path that
   * finds the views and checks them.
   */
  public DialogManagePhoneBinding(@NonNull ConstraintLayout rootView, @NonNull View bgPermission,
      @NonNull AppCompatButton ibGo, @NonNull AppCompatTextView tvNo,
      @NonNull AppCompatTextView tvPermission, @NonNull AppCompatTextView tvPermissionDes,
      @NonNull AppCompatTextView tvPermissionRoute) {
    this.rootView = rootView;
    this.bgPermission = bgPermission;
    this.ibGo = ibGo;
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
  public static DialogManagePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManagePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the attach step in this method while still letting a non-null
    // parent supply layout params for the root.
    View root = inflater.inflate(R.layout.dialog_manage_phone, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManagePhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ids are checked in field order, so when several views are missing only the earliest is
    // reported; bg_permission, for example, is named before ib_go.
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

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogManagePhoneBinding((ConstraintLayout) rootView, bgPermission, ibGo, tvNo,
          tvPermission, tvPermissionDes, tvPermissionRoute);
    }
    // getResourceName turns the numeric id held in id into its resource name, so the exception
    // text names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
