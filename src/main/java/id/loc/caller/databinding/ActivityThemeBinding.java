/*
 * Binds the theme screen layout: a ConstraintLayout root with a title background view, a back
 * image, an AppCompatImageView with id switch_theme, and a title text. The static inflate methods
 * create the tree and delegate to bind. bind resolves the four children in order and throws on the
 * first missing one. An instance only holds the resolved references and does no work of its own.
 */
package id.loc.caller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.number.locator.phone.caller.location.R;

public final class ActivityThemeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgTitle;

  @NonNull
  public final ImageView ivBack;

  /**
   * Bound as AppCompatImageView, so this binding exposes only image view methods for it, with no
   * checked state.
   */
  @NonNull
  public final AppCompatImageView switchTheme;

  @NonNull
  public final TextView tvTitle;

  public ActivityThemeBinding(@NonNull ConstraintLayout rootView, @NonNull View bgTitle,
      @NonNull ImageView ivBack, @NonNull AppCompatImageView switchTheme,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgTitle = bgTitle;
    this.ivBack = ivBack;
    this.switchTheme = switchTheme;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added to parent by hand. A null parent with
    // attachToParent set to true would fail at addView.
    View root = inflater.inflate(R.layout.activity_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Example: if switch_theme is absent, bg_title and ivBack have been found, id holds
    // R.id.switch_theme, and tvTitle is never searched for.
    missingId: {
      id = R.id.bg_title;
      View bgTitle = rootView.findViewById(R.id.bg_title);
      if (bgTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.switch_theme;
      AppCompatImageView switchTheme = rootView.findViewById(R.id.switch_theme);
      if (switchTheme == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups return views. The root must be a ConstraintLayout, or
      // this cast throws.
      return new ActivityThemeBinding((ConstraintLayout) rootView, bgTitle, ivBack, switchTheme,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The ID in the exception text is the resource name of whichever lookup broke out of the
    // block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
