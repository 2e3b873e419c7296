/*
 * Holds typed references to the views of the activity_pre layout so callers can reach them without
 * repeated lookups. Either inflate overload builds the view tree from that layout and passes it to
 * bind. bind looks up six required child IDs in a fixed order and stops at the first one that is
 * absent. The resulting object does not change after construction: its fields are final and set
 * once by the constructor, and getRoot returns the same root the lookups ran against.
 */
package id.loc.caller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.number.locator.phone.caller.location.R;

/**
 * Implementing ViewBinding lets generic code call getRoot. Every field is non-null when built
 * through bind, because bind throws instead of constructing an instance when any lookup fails.
 */
public final class ActivityPreBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutSelectCountry;

  @NonNull
  public final RelativeLayout layoutStart;

  @NonNull
  public final TextView tvIsdCode;

  @NonNull
  public final TextView tvPlsSelect;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Stores the views exactly as given, with no checks. Only bind guarantees that they are non-null
   * and found under the one root.
   */
  public ActivityPreBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutSelectCountry, @NonNull RelativeLayout layoutStart,
      @NonNull TextView tvIsdCode, @NonNull TextView tvPlsSelect, @NonNull TextView tvStart,
      @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.layoutSelectCountry = layoutSelectCountry;
    this.layoutStart = layoutStart;
    this.tvIsdCode = tvIsdCode;
    this.tvPlsSelect = tvPlsSelect;
    this.tvStart = tvStart;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to resolve the root element's layout_
    // attributes against, so those attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root and not the parent. Passing the parent still lets the inflater build layout params
    // suited to it.
    View root = inflater.inflate(R.layout.activity_pre, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent when attachToParent is true; otherwise this line
      // dereferences null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found. The code after the block uses it to name that view.
    missingId: {
      id = R.id.layoutSelectCountry;
      LinearLayout layoutSelectCountry = rootView.findViewById(id);
      if (layoutSelectCountry == null) {
        break missingId;
      }

      id = R.id.layoutStart;
      RelativeLayout layoutStart = rootView.findViewById(id);
      if (layoutStart == null) {
        break missingId;
      }

      id = R.id.tvIsdCode;
      TextView tvIsdCode = rootView.findViewById(id);
      if (tvIsdCode == null) {
        break missingId;
      }

      id = R.id.tvPlsSelect;
      TextView tvPlsSelect = rootView.findViewById(id);
      if (tvPlsSelect == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = rootView.findViewById(id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityPreBinding((RelativeLayout) rootView, layoutSelectCountry, layoutStart,
          tvIsdCode, tvPlsSelect, tvStart, tvWelcome);
    }
    // Reached only through a break. For example, if tvStart is absent, id equals R.id.tvStart and
    // the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
