/*
 * Wraps the common_divide layout by its root alone: bind looks up no child views, so the holder
 * keeps only the root, which may be any View subclass.
 */
package id.loc.caller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.number.locator.phone.caller.location.R;

public final class CommonDivideBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public CommonDivideBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDivideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDivideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that the returned view is the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.common_divide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDivideBinding bind(@NonNull View rootView) {
    // The only check bind makes: a null root is rejected with the message rootView rather than
    // stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommonDivideBinding(rootView);
  }
}
