/*
 * Gives typed access to the views of the activity_caller_locator layout, whose root is a
 * SlidingUpPanelLayout, implementing the AndroidX ViewBinding contract. The inflate overloads
 * build the tree and call bind. bind resolves each required child by ID in a fixed order and
 * breaks to a single error path that names the first missing ID. Two fields differ from a plain
 * app-ID lookup. scrollView is found by an ID from the Material components library's R class
 * rather than the app's. supLayout is not looked up at all but is the root itself. The constructor
 * only copies references, so the binding holds exactly the views bind found.
 */
package id.loc.caller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.mobile.number.locator.phone.caller.location.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class ActivityCallerLocatorBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot. The same instance is also stored in
   * supLayout.
   */
  @NonNull
  public final SlidingUpPanelLayout rootView;

  @NonNull
  public final View bgEt;

  @NonNull
  public final View bgTitle;

  @NonNull
  public final LinearLayout clContactContent;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView ivAddEdit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivContactEntrance;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ImageView ivSlider;

  @NonNull
  public final LinearLayout layoutAddEdit;

  @NonNull
  public final LinearLayout layoutBlock;

  @NonNull
  public final LinearLayout layoutCall;

  @NonNull
  public final LinearLayout layoutHasNumber1;

  @NonNull
  public final LinearLayout layoutHasNumber2;

  @NonNull
  public final RelativeLayout layoutIsdCode;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final LinearLayout layoutSMS;

  /**
   * Found under an ID declared in com.google.android.material.R. The layout must give its scroll
   * view that library ID for the lookup in bind to succeed.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * The same object as rootView, because bind assigns it by casting the root rather than by
   * searching for a child.
   */
  @NonNull
  public final SlidingUpPanelLayout supLayout;

  @NonNull
  public final TextView tvAddEdit;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvIsdCode;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSMS;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final AppCompatTextView tvSearchBig;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only assigns the views it receives. A caller that builds the binding directly instead of
   * through bind gets no missing-view or type check.
   */
  public ActivityCallerLocatorBinding(@NonNull SlidingUpPanelLayout rootView, @NonNull View bgEt,
      @NonNull View bgTitle, @NonNull LinearLayout clContactContent, @NonNull EditText etNumber,
      @NonNull ImageView ivAddEdit, @NonNull ImageView ivBack,
      @NonNull AppCompatImageView ivContactEntrance, @NonNull AppCompatImageView ivHead,
      @NonNull ImageView ivLoading, @NonNull ImageView ivRemove, @NonNull ImageView ivSlider,
      @NonNull LinearLayout layoutAddEdit, @NonNull LinearLayout layoutBlock,
      @NonNull LinearLayout layoutCall, @NonNull LinearLayout layoutHasNumber1,
      @NonNull LinearLayout layoutHasNumber2, @NonNull RelativeLayout layoutIsdCode,
      @NonNull LinearLayout layoutLoading, @NonNull LinearLayout layoutSMS,
      @NonNull ScrollView scrollView, @NonNull SlidingUpPanelLayout supLayout,
      @NonNull TextView tvAddEdit, @NonNull TextView tvBlock, @NonNull TextView tvCall,
      @NonNull TextView tvIsdCode, @NonNull TextView tvLoading, @NonNull TextView tvLoc,
      @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull TextView tvSMS,
      @NonNull TextView tvSearch, @NonNull AppCompatTextView tvSearchBig,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgEt = bgEt;
    this.bgTitle = bgTitle;
    this.clContactContent = clContactContent;
    this.etNumber = etNumber;
    this.ivAddEdit = ivAddEdit;
    this.ivBack = ivBack;
    this.ivContactEntrance = ivContactEntrance;
    this.ivHead = ivHead;
    this.ivLoading = ivLoading;
    this.ivRemove = ivRemove;
    this.ivSlider = ivSlider;
    this.layoutAddEdit = layoutAddEdit;
    this.layoutBlock = layoutBlock;
    this.layoutCall = layoutCall;
    this.layoutHasNumber1 = layoutHasNumber1;
    this.layoutHasNumber2 = layoutHasNumber2;
    this.layoutIsdCode = layoutIsdCode;
    this.layoutLoading = layoutLoading;
    this.layoutSMS = layoutSMS;
    this.scrollView = scrollView;
    this.supLayout = supLayout;
    this.tvAddEdit = tvAddEdit;
    this.tvBlock = tvBlock;
    this.tvCall = tvCall;
    this.tvIsdCode = tvIsdCode;
    this.tvLoading = tvLoading;
    this.tvLoc = tvLoc;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvSMS = tvSMS;
    this.tvSearch = tvSearch;
    this.tvSearchBig = tvSearchBig;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallerLocatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the root view gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallerLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so a non-null parent only supplies layout
    // params and the addView below does the attaching. That addView throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_caller_locator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallerLocatorBinding bind(@NonNull View rootView) {
    // id tracks the ID of the current lookup. A null result breaks out of the labelled block with
    // id still set, so the error path after it can name the missing view. Only the first missing
    // view in this order is ever reported, even when several are absent.
    int id;
    missingId: {
      id = R.id.bg_et;
      // findViewById searches the root and its descendants, so a view with this ID anywhere in the
      // inflated tree satisfies the lookup.
      View bgEt = rootView.findViewById(id);
      if (bgEt == null) {
        break missingId;
      }

      id = R.id.bg_title;
      View bgTitle = rootView.findViewById(id);
      if (bgTitle == null) {
        break missingId;
      }

      id = R.id.cl_contact_content;
      LinearLayout clContactContent = rootView.findViewById(id);
      if (clContactContent == null) {
        break missingId;
      }

      id = R.id.etNumber;
      // Each result is assigned to a variable of the widget type the layout is expected to hold.
      // findViewById's generic result is cast on assignment, so a view of an incompatible class
      // throws ClassCastException instead of reaching the null check.
      EditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.ivAddEdit;
      ImageView ivAddEdit = rootView.findViewById(id);
      if (ivAddEdit == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_contact_entrance;
      AppCompatImageView ivContactEntrance = rootView.findViewById(id);
      if (ivContactEntrance == null) {
        break missingId;
      }

      id = R.id.ivHead;
      AppCompatImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      ImageView ivRemove = rootView.findViewById(id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.iv_slider;
      ImageView ivSlider = rootView.findViewById(id);
      if (ivSlider == null) {
        break missingId;
      }

      id = R.id.layoutAddEdit;
      LinearLayout layoutAddEdit = rootView.findViewById(id);
      if (layoutAddEdit == null) {
        break missingId;
      }

      id = R.id.layoutBlock;
      LinearLayout layoutBlock = rootView.findViewById(id);
      if (layoutBlock == null) {
        break missingId;
      }

      id = R.id.layoutCall;
      LinearLayout layoutCall = rootView.findViewById(id);
      if (layoutCall == null) {
        break missingId;
      }

      id = R.id.layoutHasNumber1;
      LinearLayout layoutHasNumber1 = rootView.findViewById(id);
      if (layoutHasNumber1 == null) {
        break missingId;
      }

      id = R.id.layoutHasNumber2;
      LinearLayout layoutHasNumber2 = rootView.findViewById(id);
      if (layoutHasNumber2 == null) {
        break missingId;
      }

      id = R.id.layoutIsdCode;
      RelativeLayout layoutIsdCode = rootView.findViewById(id);
      if (layoutIsdCode == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      LinearLayout layoutLoading = rootView.findViewById(id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layoutSMS;
      LinearLayout layoutSMS = rootView.findViewById(id);
      if (layoutSMS == null) {
        break missingId;
      }

      // This ID comes from the Material library's R class, not the app's. If the layout's scroll
      // view used an app-defined ID instead, this lookup would return null and bind would throw
      // naming the library ID.
      id = com.google.android.material.R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly. A root that is not a
      // SlidingUpPanelLayout throws ClassCastException at this point, before tvAddEdit and the
      // later views are checked, rather than the missing-view exception.
      SlidingUpPanelLayout supLayout = (SlidingUpPanelLayout) rootView;

      id = R.id.tvAddEdit;
      TextView tvAddEdit = rootView.findViewById(id);
      if (tvAddEdit == null) {
        break missingId;
      }

      id = R.id.tvBlock;
      TextView tvBlock = rootView.findViewById(id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tvCall;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvIsdCode;
      TextView tvIsdCode = rootView.findViewById(id);
      if (tvIsdCode == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvLoc;
      TextView tvLoc = rootView.findViewById(id);
      if (tvLoc == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSMS;
      TextView tvSMS = rootView.findViewById(id);
      if (tvSMS == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_big;
      // Typed as AppCompatTextView, unlike the plain TextView lookups around it. The view with
      // this ID must be that class or a subclass, or the cast on assignment fails.
      AppCompatTextView tvSearchBig = rootView.findViewById(id);
      if (tvSearchBig == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, and supLayout already holds the same
      // cast root, so the constructor receives one object for both fields.
      return new ActivityCallerLocatorBinding((SlidingUpPanelLayout) rootView, bgEt, bgTitle,
          clContactContent, etNumber, ivAddEdit, ivBack, ivContactEntrance, ivHead, ivLoading,
          ivRemove, ivSlider, layoutAddEdit, layoutBlock, layoutCall, layoutHasNumber1,
          layoutHasNumber2, layoutIsdCode, layoutLoading, layoutSMS, scrollView, supLayout,
          tvAddEdit, tvBlock, tvCall, tvIsdCode, tvLoading, tvLoc, tvMobile, tvName, tvSMS,
          tvSearch, tvSearchBig, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID left in id into its
    // resource name for the NullPointerException message, so the error shows a readable ID rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
