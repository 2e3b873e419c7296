/*
 * Binds the three views of the widget_phone_info layout, a plain View, a RecyclerView and an
 * AppCompatTextView, to the container they are inflated into. inflate requires a non-null parent,
 * inflates into it and binds the parent, so getRoot returns that container.
 */
package id.loc.caller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.number.locator.phone.caller.location.R;

import java.util.Objects;

public final class WidgetPhoneInfoBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View mask;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final AppCompatTextView tvInfo;

  public WidgetPhoneInfoBinding(@NonNull View rootView, @NonNull View mask,
      @NonNull RecyclerView rvInfo, @NonNull AppCompatTextView tvInfo) {
    this.rootView = rootView;
    this.mask = mask;
    this.rvInfo = rvInfo;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPhoneInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.widget_phone_info, parent);
    // Binding the parent means findViewById scans every child of the container. If the parent
    // already held a view with the id mask, rv_info or tv_info earlier in its tree, that view
    // could be picked.
    return bind(parent);
  }

  @NonNull
  public static WidgetPhoneInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      // The three lookups run in order. A missing rv_info, for instance, is reported after mask
      // succeeded and before tv_info is tried.
      id = R.id.mask;
      View mask = rootView.findViewById(id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.rv_info;
      RecyclerView rvInfo = rootView.findViewById(id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AppCompatTextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      return new WidgetPhoneInfoBinding(rootView, mask, rvInfo, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
