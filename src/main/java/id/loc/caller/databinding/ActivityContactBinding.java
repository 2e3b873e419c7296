/*
 * Holds the root LinearLayout of the contact layout and nine children, among them a search field,
 * a contact list, and two app-specific views for the header and the permission guide. Inflation
 * from R.layout.activity_contact always ends in bind, which looks up the children in a fixed order
 * and throws on the first ID not found, so a returned instance has no null field.
 */
package id.loc.caller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.contact.ContactHeadContainerVg;
import id.loc.caller.ui.view.PermissionGuideView;

public final class ActivityContactBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPermission;

  @NonNull
  public final EditText etSearch;

  /**
   * Typed as the app's own view class; the cast in bind fails if the view with ID hcvg is of
   * another class.
   */
  @NonNull
  public final ContactHeadContainerVg hcvg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final PermissionGuideView permissionGuide;

  @NonNull
  public final RecyclerView rvContact;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references without checking them.
   */
  public ActivityContactBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPermission, @NonNull EditText etSearch,
      @NonNull ContactHeadContainerVg hcvg, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutSearch, @NonNull LinearLayout llToolbar,
      @NonNull PermissionGuideView permissionGuide, @NonNull RecyclerView rvContact,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clPermission = clPermission;
    this.etSearch = etSearch;
    this.hcvg = hcvg;
    this.ivBack = ivBack;
    this.layoutSearch = layoutSearch;
    this.llToolbar = llToolbar;
    this.permissionGuide = permissionGuide;
    this.rvContact = rvContact;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root that bind expects,
    // not the parent.
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup; on a break it identifies the view that was missing.
    int id;
    missingId: {
      id = R.id.cl_permission;
      // Each lookup searches rootView and its descendants and leaves the block on the first null.
      ConstraintLayout clPermission = (ConstraintLayout) rootView.findViewById(id);
      if (clPermission == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.hcvg;
      ContactHeadContainerVg hcvg = (ContactHeadContainerVg) rootView.findViewById(id);
      if (hcvg == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      LinearLayout layoutSearch = (LinearLayout) rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = (LinearLayout) rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.permission_guide;
      PermissionGuideView permissionGuide = (PermissionGuideView) rootView.findViewById(id);
      if (permissionGuide == null) {
        break missingId;
      }

      id = R.id.rvContact;
      RecyclerView rvContact = (RecyclerView) rootView.findViewById(id);
      if (rvContact == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when every lookup found its view; the root must be a LinearLayout for this cast
      // to succeed.
      return new ActivityContactBinding((LinearLayout) rootView, clPermission, etSearch, hcvg,
          ivBack, layoutSearch, llToolbar, permissionGuide, rvContact, tvTitle);
    }
    // Example: if permission_guide were absent, the six lookups before it pass, id holds
    // R.id.permission_guide, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
