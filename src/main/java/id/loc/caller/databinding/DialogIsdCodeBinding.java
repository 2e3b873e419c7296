/*
 * Holds the search field and the list of the dialog_isd_code layout together with its LinearLayout
 * root, which the holder also exposes a second time as layoutDialogBg. Both inflate methods end in
 * bind. bind looks up etSearch and rvIsdCode and throws with the resource name of the first one
 * missing.
 */
package id.loc.caller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.number.locator.phone.caller.location.R;

public final class DialogIsdCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * When built through bind, this is the same object as rootView, since bind passes the root for
   * both fields.
   */
  @NonNull
  public final LinearLayout layoutDialogBg;

  @NonNull
  public final RecyclerView rvIsdCode;

  public DialogIsdCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull LinearLayout layoutDialogBg, @NonNull RecyclerView rvIsdCode) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.layoutDialogBg = layoutDialogBg;
    this.rvIsdCode = rvIsdCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIsdCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIsdCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_isd_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIsdCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      // The root layout itself doubles as the dialog background
      LinearLayout layoutDialogBg = (LinearLayout) rootView;

      // Unlike layoutDialogBg, the list is searched for by id, so a missing rvIsdCode makes bind
      // throw.
      id = R.id.rvIsdCode;
      RecyclerView rvIsdCode = (RecyclerView) rootView.findViewById(id);
      if (rvIsdCode == null) {
        break missingId;
      }

      return new DialogIsdCodeBinding((LinearLayout) rootView, etSearch, layoutDialogBg, rvIsdCode);
    }
    // id is R.id.etSearch or R.id.rvIsdCode here, since bind makes no id lookup for the background
    // field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
