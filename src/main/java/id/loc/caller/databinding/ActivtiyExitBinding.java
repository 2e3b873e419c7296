/*
 * Holds typed references to the views of the activtiy_exit layout, so callers reach each one
 * through a field instead of repeated lookups. Both inflate overloads end in bind, and a caller
 * holding an existing root view can pass it to bind directly. bind looks up all twelve children by
 * ID in a fixed order and builds an instance only when every one is found. Otherwise it throws,
 * naming the resource of the first missing ID. All fields are final and set once in the
 * constructor, so an instance always refers to the same view tree.
 */
package id.loc.caller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.number.locator.phone.caller.location.R;

public final class ActivtiyExitBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the passed view to ConstraintLayout only after all lookups
   * succeed, so a root of another class fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline gl0;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final Guideline gl3;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvTheme;

  @NonNull
  public final View topBg;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvExit;

  @NonNull
  public final AppCompatTextView tvExplore;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Comes from R.id.tv_title, a different ID from the R.id.tvTitle that feeds tvTitle. Both must
   * be present in the layout for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvTitle1;

  public ActivtiyExitBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline gl0,
      @NonNull Guideline gl1, @NonNull Guideline gl2, @NonNull Guideline gl3,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvTheme, @NonNull View topBg,
      @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvExit,
      @NonNull AppCompatTextView tvExplore, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitle1) {
    this.rootView = rootView;
    this.gl0 = gl0;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.gl3 = gl3;
    this.ivBack = ivBack;
    this.rvTheme = rvTheme;
    this.topBg = topBg;
    this.tvDes = tvDes;
    this.tvExit = tvExit;
    this.tvExplore = tvExplore;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the layout root receives no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivtiyExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtiyExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, even when a parent is given. The parent then only supplies
    // layout params, and the inflater returns the layout's own root rather than the parent, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.activtiy_exit, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtiyExitBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // A break jumps past the constructor call to the throw below, so reaching the return means
    // every lookup returned a view.
    missingId: {
      id = R.id.gl0;
      Guideline gl0 = rootView.findViewById(id);
      if (gl0 == null) {
        break missingId;
      }

      id = R.id.gl1;
      Guideline gl1 = rootView.findViewById(id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl2;
      Guideline gl2 = rootView.findViewById(id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.gl3;
      Guideline gl3 = rootView.findViewById(id);
      if (gl3 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_theme;
      RecyclerView rvTheme = rootView.findViewById(id);
      if (rvTheme == null) {
        break missingId;
      }

      id = R.id.top_bg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      AppCompatTextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_explore;
      AppCompatTextView tvExplore = rootView.findViewById(id);
      if (tvExplore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // Fields map to IDs in the order checked above: gl0 to gl3, then ivBack, rv_theme, top_bg,
      // tv_des, tv_exit, tv_explore, tvTitle and tv_title.
      return new ActivtiyExitBinding((ConstraintLayout) rootView, gl0, gl1, gl2, gl3, ivBack,
          rvTheme, topBg, tvDes, tvExit, tvExplore, tvTitle, tvTitle1);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for a readable
    // message. If gl2 were absent, for example, the message would name the gl2 resource and later
    // views would not be checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
