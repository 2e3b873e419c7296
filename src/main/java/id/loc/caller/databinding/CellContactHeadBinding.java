/*
 * Binds the single name text view of the cell_contact_head layout, whose root is a FrameLayout.
 * The inflate overloads delegate to bind, which finds tvContactName by ID and throws with that
 * ID's resource name if it is absent.
 */
package id.loc.caller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.number.locator.phone.caller.location.R;

public final class CellContactHeadBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvContactName;

  public CellContactHeadBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvContactName) {
    this.rootView = rootView;
    this.tvContactName = tvContactName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellContactHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellContactHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root even when a parent is given. Attaching
    // follows only on request, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_contact_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellContactHeadBinding bind(@NonNull View rootView) {
    // With only one lookup, a failure always reports tvContactName's ID.
    int id;
    missingId: {
      id = R.id.tvContactName;
      TextView tvContactName = rootView.findViewById(id);
      if (tvContactName == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the root is not a FrameLayout.
      return new CellContactHeadBinding((FrameLayout) rootView, tvContactName);
    }
    // getResourceName converts the numeric ID to its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
