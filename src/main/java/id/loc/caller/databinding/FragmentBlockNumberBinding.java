/*
 * Wires the block-number screen's layout to typed fields. inflate builds the view tree from
 * fragment_block_number and hands it to bind, which finds the seven child views by ID and passes
 * them, with the root, to the constructor. The resulting object keeps final references, so callers
 * reach the views as fields instead of repeating lookups. bind can also be called directly on an
 * already inflated root, which must be a ConstraintLayout containing every listed ID.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.ui.view.PermissionGuideView;

/**
 * A view binding class for the layout "fragment_block_number.xml".
 */
public final class FragmentBlockNumberBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is the same view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final AppCompatImageView ivNoCallLog;

  @NonNull
  public final PermissionGuideView permissionGuide;

  @NonNull
  public final RecyclerView rvBlockNumber;

  @NonNull
  public final AppCompatButton tvAdd;

  @NonNull
  public final AppCompatTextView tvNoCallLog;

  @NonNull
  public final AppCompatTextView tvNoCallLogDes;

  /**
   * Only stores the given views and checks nothing, so the static bind is the path that verifies
   * each one exists.
   */
  public FragmentBlockNumberBinding(@NonNull ConstraintLayout root, @NonNull Group groupEmpty,
      @NonNull AppCompatImageView ivNoCallLog, @NonNull PermissionGuideView permissionGuide,
      @NonNull RecyclerView rvBlockNumber, @NonNull AppCompatButton tvAdd,
      @NonNull AppCompatTextView tvNoCallLog, @NonNull AppCompatTextView tvNoCallLogDes) {
    this.root = root;
    this.groupEmpty = groupEmpty;
    this.ivNoCallLog = ivNoCallLog;
    this.permissionGuide = permissionGuide;
    this.rvBlockNumber = rvBlockNumber;
    this.tvAdd = tvAdd;
    this.tvNoCallLog = tvNoCallLog;
    this.tvNoCallLogDes = tvNoCallLogDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBlockNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout's own root rather
    // than the parent, which bind needs; parent still supplies the root's layout params, and it
    // must be non-null when attachToParent is true because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_block_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockNumberBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by resource name.
    int id;
    // id is assigned before each lookup so that a break leaves it holding the ID that failed; for
    // example, if tv_add is absent, the first four lookups succeed, id equals R.id.tv_add, and the
    // exception names that entry.
    missingId: {
      id = R.id.group_empty;
      Group groupEmpty = (Group) rootView.findViewById(id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.iv_no_call_log;
      AppCompatImageView ivNoCallLog = (AppCompatImageView) rootView.findViewById(id);
      if (ivNoCallLog == null) {
        break missingId;
      }

      id = R.id.permission_guide;
      PermissionGuideView permissionGuide = (PermissionGuideView) rootView.findViewById(id);
      if (permissionGuide == null) {
        break missingId;
      }

      id = R.id.rvBlockNumber;
      RecyclerView rvBlockNumber = (RecyclerView) rootView.findViewById(id);
      if (rvBlockNumber == null) {
        break missingId;
      }

      id = R.id.tv_add;
      AppCompatButton tvAdd = (AppCompatButton) rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_no_call_log;
      AppCompatTextView tvNoCallLog = (AppCompatTextView) rootView.findViewById(id);
      if (tvNoCallLog == null) {
        break missingId;
      }

      id = R.id.tv_no_call_log_des;
      AppCompatTextView tvNoCallLogDes = (AppCompatTextView) rootView.findViewById(id);
      if (tvNoCallLogDes == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; a root of another type gives a
      // ClassCastException even when all the children are found.
      return new FragmentBlockNumberBinding((ConstraintLayout) rootView, groupEmpty, ivNoCallLog,
          permissionGuide, rvBlockNumber, tvAdd, tvNoCallLog, tvNoCallLogDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
