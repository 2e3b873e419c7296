/*
 * Binds the fragment_block_log layout, which has a root ConstraintLayout holding one RecyclerView
 * with the id rvBlockLog. inflate builds the layout and passes its root to bind, which throws a
 * NullPointerException naming that id when the view is absent.
 */
package id.loc.caller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.number.locator.phone.caller.location.R;

public final class FragmentBlockLogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBlockLog;

  public FragmentBlockLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBlockLog) {
    this.rootView = rootView;
    this.rvBlockLog = rvBlockLog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockLogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since the root is added to it right after
    // inflation.
    View root = inflater.inflate(R.layout.fragment_block_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockLogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With only one view to find, the id reported on failure can only be rvBlockLog.
    missingId: {
      id = R.id.rvBlockLog;
      RecyclerView rvBlockLog = rootView.findViewById(id);
      if (rvBlockLog == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new FragmentBlockLogBinding((ConstraintLayout) rootView, rvBlockLog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
