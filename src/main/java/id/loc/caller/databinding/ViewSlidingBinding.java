/*
 * Collects the four layout containers and four text views of the view_sliding layout behind one
 * object whose root is a LinearLayout. The no-parent inflate delegates to the three-argument form,
 * which inflates, optionally attaches, and then passes the root to bind. bind can also be used on
 * its own with a view that was inflated elsewhere. It either returns an instance whose eight child
 * fields are all non-null or throws, so holders of the object need no null checks.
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

public final class ViewSlidingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutFeedback;

  @NonNull
  public final LinearLayout layoutPrivacy;

  @NonNull
  public final LinearLayout layoutSettings;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvShare;

  public ViewSlidingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutFeedback,
      @NonNull LinearLayout layoutPrivacy, @NonNull LinearLayout layoutSettings,
      @NonNull LinearLayout layoutShare, @NonNull TextView tvFeedback,
      @NonNull TextView tvPrivacy, @NonNull TextView tvSettings, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.layoutFeedback = layoutFeedback;
    this.layoutPrivacy = layoutPrivacy;
    this.layoutSettings = layoutSettings;
    this.layoutShare = layoutShare;
    this.tvFeedback = tvFeedback;
    this.tvPrivacy = tvPrivacy;
    this.tvSettings = tvSettings;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSlidingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container, and false
    // keeps it detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSlidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_sliding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSlidingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Lookups run in field order, layouts first and text views last. findViewById searches
    // rootView and its descendants, and only the first missing id is ever reported.
    missingId: {
      id = R.id.layoutFeedback;
      LinearLayout layoutFeedback = rootView.findViewById(id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.layoutPrivacy;
      LinearLayout layoutPrivacy = rootView.findViewById(id);
      if (layoutPrivacy == null) {
        break missingId;
      }

      id = R.id.layoutSettings;
      LinearLayout layoutSettings = rootView.findViewById(id);
      if (layoutSettings == null) {
        break missingId;
      }

      id = R.id.layoutShare;
      LinearLayout layoutShare = rootView.findViewById(id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvSettings;
      TextView tvSettings = rootView.findViewById(id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a LinearLayout. A view of another type passed
      // to bind throws ClassCastException here, after all eight children were found.
      return new ViewSlidingBinding((LinearLayout) rootView, layoutFeedback, layoutPrivacy,
          layoutSettings, layoutShare, tvFeedback, tvPrivacy, tvSettings, tvShare);
    }
    // getResourceName gives the full package:type/entry form of the id, so a missing tvShare
    // yields a message ending in id/tvShare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
