/*
 * Binds the dialog_loading_ad layout to a holder with a SpinKitView progress indicator from the
 * SpinKit library and a loading text view under a ConstraintLayout root. inflate hands the
 * inflated view to bind. bind looks up progress, then tv_loading, and throws with the resource
 * name of the first missing id.
 */
package id.loc.caller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.mobile.number.locator.phone.caller.location.R;

public final class DialogLoadingAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as SpinKitView, so the progress view in the layout must be that class for the cast in
   * bind to pass.
   */
  @NonNull
  public final SpinKitView progress;

  @NonNull
  public final TextView tvLoading;

  public DialogLoadingAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpinKitView progress, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.progress = progress;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress;
      SpinKitView progress = (SpinKitView) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = (TextView) rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      // Both lookups passed, so both fields are set; the root cast requires the layout root to be
      // a ConstraintLayout.
      return new DialogLoadingAdBinding((ConstraintLayout) rootView, progress, tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
