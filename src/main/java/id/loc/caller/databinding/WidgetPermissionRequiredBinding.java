/*
 * Binds the content of the widget_permission_required layout to the container it is inflated into,
 * rather than to a root of its own. inflate requires a parent, inflates the layout directly into
 * it, and then calls bind with that parent, so rootView and getRoot return the container that was
 * passed in. bind finds a background view, a ConstraintLayout Group, a button, an image and three
 * text views by id. It fails with the first id it cannot resolve.
 */
package id.loc.caller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.mobile.number.locator.phone.caller.location.R;

import java.util.Objects;

public final class WidgetPermissionRequiredBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View bgPermission;

  @NonNull
  public final Group groupRoute;

  @NonNull
  public final AppCompatButton ibGo;

  @NonNull
  public final AppCompatImageView ivPermission;

  @NonNull
  public final AppCompatTextView tvPermission;

  @NonNull
  public final AppCompatTextView tvPermissionDes;

  @NonNull
  public final AppCompatTextView tvPermissionRoute;

  public WidgetPermissionRequiredBinding(@NonNull View rootView, @NonNull View bgPermission,
      @NonNull Group groupRoute, @NonNull AppCompatButton ibGo,
      @NonNull AppCompatImageView ivPermission, @NonNull AppCompatTextView tvPermission,
      @NonNull AppCompatTextView tvPermissionDes, @NonNull AppCompatTextView tvPermissionRoute) {
    this.rootView = rootView;
    this.bgPermission = bgPermission;
    this.groupRoute = groupRoute;
    this.ibGo = ibGo;
    this.ivPermission = ivPermission;
    this.tvPermission = tvPermission;
    this.tvPermissionDes = tvPermissionDes;
    this.tvPermissionRoute = tvPermissionRoute;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPermissionRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with a NullPointerException whose message is parent, before
    // any inflation happens. This form cannot inflate a detached view.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent, which is why bind below
    // searches parent rather than a returned root.
    inflater.inflate(R.layout.widget_permission_required, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetPermissionRequiredBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Ids here use underscores, such as bg_permission, while the fields are camel case. The
    // resource names in the error message therefore do not match the field names.
    missingId: {
      id = R.id.bg_permission;
      View bgPermission = rootView.findViewById(id);
      if (bgPermission == null) {
        break missingId;
      }

      id = R.id.group_route;
      Group groupRoute = rootView.findViewById(id);
      if (groupRoute == null) {
        break missingId;
      }

      id = R.id.ib_go;
      AppCompatButton ibGo = rootView.findViewById(id);
      if (ibGo == null) {
        break missingId;
      }

      id = R.id.iv_permission;
      AppCompatImageView ivPermission = rootView.findViewById(id);
      if (ivPermission == null) {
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

      // rootView is stored uncast as a View, so any container that holds all seven children is
      // accepted, unlike bindings with a typed root.
      return new WidgetPermissionRequiredBinding(rootView, bgPermission, groupRoute, ibGo,
          ivPermission, tvPermission, tvPermissionDes, tvPermissionRoute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
