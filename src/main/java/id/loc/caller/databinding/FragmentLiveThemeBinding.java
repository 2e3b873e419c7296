/*
 * Binds the live theme layout, which pairs a RecyclerView of themes with a permission row made of
 * a background view, a group, a switch and two text views. inflate builds the tree from
 * fragment_live_theme and hands it to bind, which resolves the six children by ID in a fixed order
 * and constructs the binding with the ConstraintLayout root. A missing child stops bind at the
 * first gap with a NullPointerException naming that ID.
 */
package id.loc.caller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.number.locator.phone.caller.location.R;

/**
 * A view binding class for the layout "fragment_live_theme.xml".
 */
public final class FragmentLiveThemeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Held as a plain View, so bind makes no cast and accepts any view type that carries this ID.
   */
  @NonNull
  public final View bgPermission;

  /**
   * As a ConstraintLayout Group, this is a helper that refers to other views by ID rather than
   * being their parent.
   */
  @NonNull
  public final Group groupPermission;

  @NonNull
  public final RecyclerView rvTheme;

  @NonNull
  public final SwitchCompat switchPermission;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvPermissionName;

  public FragmentLiveThemeBinding(@NonNull ConstraintLayout root, @NonNull View bgPermission,
      @NonNull Group groupPermission, @NonNull RecyclerView rvTheme,
      @NonNull SwitchCompat switchPermission, @NonNull TextView tvPermission,
      @NonNull TextView tvPermissionName) {
    this.root = root;
    this.bgPermission = bgPermission;
    this.groupPermission = groupPermission;
    this.rvTheme = rvTheme;
    this.switchPermission = switchPermission;
    this.tvPermission = tvPermission;
    this.tvPermissionName = tvPermissionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLiveThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root instead of parent, which bind requires; parent
    // must be non-null if attachToParent is true because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_live_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveThemeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by resource name.
    int id;
    // The label lets any failed lookup skip the constructor; id then still holds the last assigned
    // ID, for example R.id.switch_permission when only the switch is absent, after bg_permission,
    // group_permission and rv_theme were found.
    missingId: {
      id = R.id.bg_permission;
      View bgPermission = rootView.findViewById(id);
      if (bgPermission == null) {
        break missingId;
      }

      id = R.id.group_permission;
      Group groupPermission = (Group) rootView.findViewById(id);
      if (groupPermission == null) {
        break missingId;
      }

      id = R.id.rv_theme;
      RecyclerView rvTheme = (RecyclerView) rootView.findViewById(id);
      if (rvTheme == null) {
        break missingId;
      }

      id = R.id.switch_permission;
      SwitchCompat switchPermission = (SwitchCompat) rootView.findViewById(id);
      if (switchPermission == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = (TextView) rootView.findViewById(id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.tv_permission_name;
      TextView tvPermissionName = (TextView) rootView.findViewById(id);
      if (tvPermissionName == null) {
        break missingId;
      }

      // Views found with the wrong class fail earlier at their own casts with ClassCastException,
      // and the root cast here does likewise.
      return new FragmentLiveThemeBinding((ConstraintLayout) rootView, bgPermission, groupPermission,
          rvTheme, switchPermission, tvPermission, tvPermissionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
