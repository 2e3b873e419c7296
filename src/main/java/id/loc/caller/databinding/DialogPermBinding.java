/*
 * Binds the dialog_perm layout, which has a root LinearLayout holding three text views with the
 * ids tvDesc, tvLink0 and tvPrivacy. inflate builds the layout and passes its root to bind. bind
 * finds the three text views in that order and throws a NullPointerException naming the first id
 * that is absent, so every instance it returns has all three fields set.
 */
package id.loc.caller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.number.locator.phone.caller.location.R;

public final class DialogPermBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLink0;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * Only stores the references; no lookup or null check happens here.
   */
  public DialogPermBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDesc,
      @NonNull TextView tvLink0, @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvLink0 = tvLink0;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets this method decide on attachment; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_perm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both tvLink0 and tvPrivacy are missing, only tvLink0 is reported, because the lookups
    // stop at the first failure.
    missingId: {
      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLink0;
      TextView tvLink0 = rootView.findViewById(id);
      if (tvLink0 == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogPermBinding((LinearLayout) rootView, tvDesc, tvLink0, tvPrivacy);
    }
    // The message carries the resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
