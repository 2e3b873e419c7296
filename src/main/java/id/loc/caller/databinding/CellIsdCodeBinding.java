/*
 * Holds typed references to the flag image and the two text views of the cell_isd_code layout,
 * whose root must be a LinearLayout. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or hand an already inflated view to bind directly. bind
 * looks up each child by id in turn and either builds the holder or throws, naming the first id it
 * could not find.
 */
package id.loc.caller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.number.locator.phone.caller.location.R;

public final class CellIsdCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvCountryFull;

  @NonNull
  public final TextView tvIsdCode;

  public CellIsdCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFlag,
      @NonNull TextView tvCountryFull, @NonNull TextView tvIsdCode) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.tvCountryFull = tvCountryFull;
    this.tvIsdCode = tvIsdCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellIsdCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellIsdCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout params from it. Attaching here would make the
    // inflater return the parent instead of the layout root, so attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.cell_isd_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellIsdCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id being searched, so
    // the error below names the first missing view.
    missingId: {
      id = R.id.ivFlag;
      ImageView ivFlag = (ImageView) rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tvCountryFull;
      TextView tvCountryFull = (TextView) rootView.findViewById(id);
      if (tvCountryFull == null) {
        break missingId;
      }

      id = R.id.tvIsdCode;
      TextView tvIsdCode = (TextView) rootView.findViewById(id);
      if (tvIsdCode == null) {
        break missingId;
      }

      return new CellIsdCodeBinding((LinearLayout) rootView, ivFlag, tvCountryFull, tvIsdCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
