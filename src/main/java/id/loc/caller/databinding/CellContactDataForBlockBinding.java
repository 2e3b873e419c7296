/*
 * Binds the avatar, tick mark and name views of the cell_contact_data_for_block layout, whose root
 * is a LinearLayout. The inflate overloads build the layout and pass its root to bind. bind looks
 * up ivHead, ivTick and tvName in that order. It returns a binding only when all three exist and
 * otherwise throws naming the first missing ID.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.mobile.number.locator.phone.caller.location.R;

public final class CellContactDataForBlockBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivHead;

  /**
   * Declared as a plain ImageView, unlike ivHead. The lookup therefore accepts any ImageView with
   * this ID.
   */
  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TextView tvName;

  public CellContactDataForBlockBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivHead, @NonNull ImageView ivTick, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivTick = ivTick;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellContactDataForBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellContactDataForBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params during inflation. The root itself is returned
    // and attached by hand below.
    View root = inflater.inflate(R.layout.cell_contact_data_for_block, parent, false);
    // A true flag requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellContactDataForBlockBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being searched for. For example, a layout lacking ivTick makes the
    // exception name ivTick, and tvName is never looked up.
    int id;
    missingId: {
      id = R.id.ivHead;
      AppCompatImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivTick;
      ImageView ivTick = rootView.findViewById(id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root is another type.
      return new CellContactDataForBlockBinding((LinearLayout) rootView, ivHead, ivTick, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
