/*
 * Exposes the two input fields, the add and cancel text views and the title of the
 * dialog_block_manually layout as fields of one holder. Both inflate paths end in bind, which
 * finds the five children by id in the order they are declared and fails on the first one absent.
 * The root must be a LinearLayout, or the cast in the final constructor call throws
 * ClassCastException.
 */
package id.loc.caller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.number.locator.phone.caller.location.R;

public final class DialogBlockManuallyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvManuallyTitle;

  public DialogBlockManuallyBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etNumber, @NonNull TextView tvAdd, @NonNull TextView tvCancel,
      @NonNull TextView tvManuallyTitle) {
    this.rootView = rootView;
    this.etName = etName;
    this.etNumber = etNumber;
    this.tvAdd = tvAdd;
    this.tvCancel = tvCancel;
    this.tvManuallyTitle = tvManuallyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlockManuallyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the root no parent-supplied layout params and leaves it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlockManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_block_manually, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlockManuallyBinding bind(@NonNull View rootView) {
    // Stays assigned after each lookup so that, when a lookup returns null, the code after the
    // labeled block can turn it into the resource name reported in the exception.
    int id;
    missingId: {
      id = R.id.etName;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNumber;
      EditText etNumber = (EditText) rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = (TextView) rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvManuallyTitle;
      TextView tvManuallyTitle = (TextView) rootView.findViewById(id);
      if (tvManuallyTitle == null) {
        break missingId;
      }

      return new DialogBlockManuallyBinding((LinearLayout) rootView, etName, etNumber, tvAdd,
          tvCancel, tvManuallyTitle);
    }
    // Reached only through a break, so id is the first of etName, etNumber, tvAdd, tvCancel and
    // tvManuallyTitle whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
