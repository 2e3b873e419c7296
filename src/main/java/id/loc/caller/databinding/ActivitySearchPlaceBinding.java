/*
 * Holds direct references to the views of the search-place screen layout so callers can reach them
 * without repeated lookups. Either inflate method builds the view tree and hands its root to bind.
 * bind finds each required id under that root and fails with the resource name of the first one
 * missing. It calls the constructor only when every view is found. The object keeps no state
 * beyond its final view fields, and getRoot exposes the root ConstraintLayout.
 */
package id.loc.caller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.number.locator.phone.caller.location.R;

/**
 * Every field is final and assigned once by the constructor, so an instance stays tied to the tree
 * it was built from; a newly inflated tree needs a new instance.
 */
public final class ActivitySearchPlaceBinding implements ViewBinding {
  /**
   * The top-level view of the layout; bind casts the view it is given to this type, so a root of
   * another class fails with ClassCastException before any field is set.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgNoResult;

  @NonNull
  public final View bgSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  /**
   * A ConstraintLayout Group applies its visibility setting to every view it references in the
   * layout; groupNoResult and groupSearch work the same way.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final Group groupNoResult;

  @NonNull
  public final Group groupSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final AppCompatImageView ivNoResult;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivSearchClose;

  @NonNull
  public final AppCompatImageView ivSearchHint;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final View topBg;

  @NonNull
  public final AppCompatTextView tvClear;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvLocationHistory;

  @NonNull
  public final AppCompatTextView tvNoResult;

  /**
   * Performs no checks of its own: the NonNull contract is kept by bind, which reaches this call
   * only after every lookup has returned a view. Many parameters share a type (ivEmpty, ivNoResult
   * and ivSearch are all AppCompatImageView), so a swapped argument would still compile and
   * silently bind the wrong view.
   */
  public ActivitySearchPlaceBinding(@NonNull ConstraintLayout rootView, @NonNull View bgNoResult,
      @NonNull View bgSearch, @NonNull AppCompatEditText etSearch, @NonNull Group groupEmpty,
      @NonNull Group groupNoResult, @NonNull Group groupSearch, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivEmpty, @NonNull AppCompatImageView ivNoResult,
      @NonNull AppCompatImageView ivSearch, @NonNull AppCompatImageView ivSearchClose,
      @NonNull AppCompatImageView ivSearchHint, @NonNull View line,
      @NonNull RecyclerView rvHistory, @NonNull RecyclerView rvSearch, @NonNull View topBg,
      @NonNull AppCompatTextView tvClear, @NonNull AppCompatTextView tvEmpty,
      @NonNull AppCompatTextView tvLocationHistory, @NonNull AppCompatTextView tvNoResult) {
    this.rootView = rootView;
    this.bgNoResult = bgNoResult;
    this.bgSearch = bgSearch;
    this.etSearch = etSearch;
    this.groupEmpty = groupEmpty;
    this.groupNoResult = groupNoResult;
    this.groupSearch = groupSearch;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.ivNoResult = ivNoResult;
    this.ivSearch = ivSearch;
    this.ivSearchClose = ivSearchClose;
    this.ivSearchHint = ivSearchHint;
    this.line = line;
    this.rvHistory = rvHistory;
    this.rvSearch = rvSearch;
    this.topBg = topBg;
    this.tvClear = tvClear;
    this.tvEmpty = tvEmpty;
    this.tvLocationHistory = tvLocationHistory;
    this.tvNoResult = tvNoResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container, and the caller decides
   * where the returned root goes.
   */
  @NonNull
  public static ActivitySearchPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivitySearchPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the new root as the return value; with true the inflater would
    // return parent, and bind would then search and cast the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_search_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids with matching types. findViewById searches the
   * root and its descendants, and each result is assigned to its declared type, so an id present
   * on a view of another class throws ClassCastException rather than the missing-view error.
   * Example: if all lookups succeed up to rv_search and it returns null, the search stops there
   * and the message names rv_search, even if later views are also absent.
   */
  @NonNull
  public static ActivitySearchPlaceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id set for the error message.
    int id;
    missingId: {
      id = R.id.bg_no_result;
      View bgNoResult = rootView.findViewById(id);
      if (bgNoResult == null) {
        break missingId;
      }

      id = R.id.bg_search;
      View bgSearch = rootView.findViewById(id);
      if (bgSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.group_empty;
      Group groupEmpty = rootView.findViewById(id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.group_no_result;
      Group groupNoResult = rootView.findViewById(id);
      if (groupNoResult == null) {
        break missingId;
      }

      id = R.id.group_search;
      Group groupSearch = rootView.findViewById(id);
      if (groupSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_no_result;
      AppCompatImageView ivNoResult = rootView.findViewById(id);
      if (ivNoResult == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_close;
      AppCompatImageView ivSearchClose = rootView.findViewById(id);
      if (ivSearchClose == null) {
        break missingId;
      }

      id = R.id.iv_search_hint;
      AppCompatImageView ivSearchHint = rootView.findViewById(id);
      if (ivSearchHint == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = rootView.findViewById(id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = rootView.findViewById(id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.top_bg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      AppCompatTextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_location_history;
      AppCompatTextView tvLocationHistory = rootView.findViewById(id);
      if (tvLocationHistory == null) {
        break missingId;
      }

      id = R.id.tv_no_result;
      AppCompatTextView tvNoResult = rootView.findViewById(id);
      if (tvNoResult == null) {
        break missingId;
      }

      return new ActivitySearchPlaceBinding((ConstraintLayout) rootView, bgNoResult, bgSearch,
          etSearch, groupEmpty, groupNoResult, groupSearch, ivBack, ivEmpty, ivNoResult, ivSearch,
          ivSearchClose, ivSearchHint, line, rvHistory, rvSearch, topBg, tvClear, tvEmpty,
          tvLocationHistory, tvNoResult);
    }
    // getResourceName returns the package:type/entry form, so the message ends with something like
    // id/tv_clear; it throws Resources.NotFoundException if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is constructed on this path, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
