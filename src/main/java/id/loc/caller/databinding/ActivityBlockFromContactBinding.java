/*
 * Gives typed access to the views of the activity_block_from_contact layout, implementing the
 * AndroidX ViewBinding contract. Both inflate overloads build the view tree and hand it to bind.
 * bind looks up each required child by ID in a fixed order and throws on the first one it cannot
 * find. The resulting object only holds final references and exposes the LinearLayout root through
 * getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.contact.ContactHeadContainerVg;

public final class ActivityBlockFromContactBinding implements ViewBinding {
  /**
   * Root of the tree passed to bind and the object getRoot returns; the layout's top element must
   * be a LinearLayout for the cast in bind to succeed.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ContactHeadContainerVg hcvg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final RecyclerView rvContact;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  public ActivityBlockFromContactBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ContactHeadContainerVg hcvg,
      @NonNull ImageView ivBack, @NonNull LinearLayout layoutSearch,
      @NonNull LinearLayout llToolbar, @NonNull RecyclerView rvContact, @NonNull TextView tvAdd,
      @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.hcvg = hcvg;
    this.ivBack = ivBack;
    this.layoutSearch = layoutSearch;
    this.llToolbar = llToolbar;
    this.rvContact = rvContact;
    this.tvAdd = tvAdd;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockFromContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockFromContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so a non-null parent only supplies layout
    // params and the root is attached by the explicit addView below. If attachToParent is true
    // while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_block_from_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockFromContactBinding bind(@NonNull View rootView) {
    // Each lookup stores its resource ID in id before the null check. When a lookup fails and
    // breaks out of the labelled block, id still names the missing view. Because the order is
    // fixed, only the first missing view is reported.
    int id;
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.hcvg;
      ContactHeadContainerVg hcvg = rootView.findViewById(id);
      if (hcvg == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      LinearLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.rvContact;
      RecyclerView rvContact = rootView.findViewById(id);
      if (rvContact == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type raises ClassCastException
      // here, after every lookup has passed.
      return new ActivityBlockFromContactBinding((LinearLayout) rootView, etSearch, hcvg, ivBack,
          layoutSearch, llToolbar, rvContact, tvAdd, tvCancel, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID left in id into its
    // resource name, so the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
