/*
 * Binds the item_phone_info layout's divider view and its two text views to typed fields. inflate
 * creates the layout and hands its root to bind, which finds line, tv_attr and tv_value in that
 * order, then returns the binding or throws naming the first one missing.
 */
package id.loc.caller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.number.locator.phone.caller.location.R;

public final class ItemPhoneInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under this id is accepted, unlike the text fields whose
   * lookups cast to AppCompatTextView.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvAttr;

  @NonNull
  public final AppCompatTextView tvValue;

  /**
   * Stores the three views and the root without checks; bind is what guarantees they were found.
   */
  public ItemPhoneInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull AppCompatTextView tvAttr, @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.line = line;
    this.tvAttr = tvAttr;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false gives back the layout root, with parent only shaping its layout params;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_phone_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneInfoBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a break leaves it on the missing view; if line and
    // tv_value are both absent, line is reported.
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_attr;
      AppCompatTextView tvAttr = rootView.findViewById(id);
      if (tvAttr == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout after all three lookups succeed.
      return new ItemPhoneInfoBinding((ConstraintLayout) rootView, line, tvAttr, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
