/*
 * Binds the item_big_ad layout, a ConstraintLayout holding a LinearLayout with id banner and an
 * included block whose views are bound by NativeAdBinding. bind finds both by id and hands the
 * included root to NativeAdBinding.bind. It keeps the returned holder instead of the raw view, so
 * callers reach the nested views through nativeAdView's fields.
 */
package id.loc.caller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.number.locator.phone.caller.location.R;

public final class ItemBigAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout banner;

  /**
   * This is a nested binding, not a View; its views belong to the included layout found under
   * native_ad_view.
   */
  @NonNull
  public final NativeAdBinding nativeAdView;

  public ItemBigAdBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout banner,
      @NonNull NativeAdBinding nativeAdView) {
    this.rootView = rootView;
    this.banner = banner;
    this.nativeAdView = nativeAdView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned. That root is added to parent by hand
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_big_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigAdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.banner;
      LinearLayout banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      View nativeAdView = rootView.findViewById(id);
      if (nativeAdView == null) {
        break missingId;
      }
      NativeAdBinding binding_nativeAdView = NativeAdBinding.bind(nativeAdView);

      return new ItemBigAdBinding((ConstraintLayout) rootView, banner, binding_nativeAdView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
