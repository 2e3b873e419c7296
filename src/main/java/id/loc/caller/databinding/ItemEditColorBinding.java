/*
 * Binds the item_edit_color layout, a ConstraintLayout root holding a ColorCircleView and an
 * ImageButton. inflate creates the layout and calls bind. bind searches for color_circle first and
 * ib_delete second, and builds the holder only when both are present. A missing child ends in a
 * NullPointerException that names the first id not found.
 */
package id.loc.caller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.ui.view.ColorCircleView;

public final class ItemEditColorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ColorCircleView colorCircle;

  @NonNull
  public final ImageButton ibDelete;

  public ItemEditColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ColorCircleView colorCircle, @NonNull ImageButton ibDelete) {
    this.rootView = rootView;
    this.colorCircle = colorCircle;
    this.ibDelete = ibDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root instead of parent depends on attachToRoot being false. Attaching
    // afterwards with addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_edit_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditColorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If color_circle is missing, id still holds its value at the break and ib_delete is never
    // searched, so the message names color_circle.
    missingId: {
      id = R.id.color_circle;
      ColorCircleView colorCircle = rootView.findViewById(id);
      if (colorCircle == null) {
        break missingId;
      }

      id = R.id.ib_delete;
      ImageButton ibDelete = rootView.findViewById(id);
      if (ibDelete == null) {
        break missingId;
      }

      // The cast is unchecked, so a root other than ConstraintLayout throws ClassCastException.
      return new ItemEditColorBinding((ConstraintLayout) rootView, colorCircle, ibDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
