/*
 * View binding for the activity_area_code layout. It resolves the search field, back and loading
 * icons, ISD code row, list and title text by id, and throws with the resource name of the first
 * one missing. The root LinearLayout doubles as llToolbar.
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

public final class ActivityAreaCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout layoutIsdCode;

  /**
   * Holds the root itself, not a separately found toolbar view.
   */
  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final RecyclerView rvAreaCode;

  @NonNull
  public final TextView tvIsdCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views that bind has already checked; calling it directly skips those checks.
   */
  public ActivityAreaCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivLoading, @NonNull LinearLayout layoutIsdCode,
      @NonNull LinearLayout llToolbar, @NonNull RecyclerView rvAreaCode,
      @NonNull TextView tvIsdCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivLoading = ivLoading;
    this.layoutIsdCode = layoutIsdCode;
    this.llToolbar = llToolbar;
    this.rvAreaCode = rvAreaCode;
    this.tvIsdCode = tvIsdCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives the LinearLayout root, the same object as llToolbar.
    return rootView;
  }

  @NonNull
  public static ActivityAreaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, reaches bind; the parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_area_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreaCodeBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here and falls through to the throw, with id naming the view that
    // failed.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.layoutIsdCode;
      LinearLayout layoutIsdCode = rootView.findViewById(id);
      if (layoutIsdCode == null) {
        break missingId;
      }

      // llToolbar is the root cast to LinearLayout, with no id lookup and so no null check.
      LinearLayout llToolbar = (LinearLayout) rootView;

      id = R.id.rvAreaCode;
      RecyclerView rvAreaCode = rootView.findViewById(id);
      if (rvAreaCode == null) {
        break missingId;
      }

      id = R.id.tvIsdCode;
      TextView tvIsdCode = rootView.findViewById(id);
      if (tvIsdCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded.
      return new ActivityAreaCodeBinding((LinearLayout) rootView, etSearch, ivBack, ivLoading,
          layoutIsdCode, llToolbar, rvAreaCode, tvIsdCode, tvTitle);
    }
    // Example: if tvIsdCode is absent, id is still R.id.tvIsdCode and its resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
