/*
 * Collects references to the views of the search-result screen layout, plus a nested binding for
 * the included native_ad_big block, so callers reach them without repeated lookups. Both inflate
 * methods build the view tree and pass its root to bind. bind finds each required id under that
 * root in a fixed order and binds the nested block as soon as its container is found. It calls the
 * constructor only after every lookup succeeds. A missing id ends bind with a NullPointerException
 * naming that id; the object's only state is its final fields, and getRoot returns the root
 * ConstraintLayout.
 */
package id.loc.caller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.mobile.number.locator.phone.caller.location.R;

/**
 * Fields are final and set only by the constructor, so an instance describes one inflated tree for
 * its whole life.
 */
public final class ActivitySearchResultBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout before construction, so a root of any
   * other class fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adView;

  @NonNull
  public final View anchor;

  @NonNull
  public final View bgAd;

  @NonNull
  public final View bgAdd;

  @NonNull
  public final View bgBlock;

  @NonNull
  public final View bgInfo;

  @NonNull
  public final View bgSms;

  @NonNull
  public final View bgTitle;

  @NonNull
  public final FrameLayout bigBanner;

  /**
   * A ConstraintLayout Group applies its visibility setting to each view it references; groupInfo
   * behaves the same way.
   */
  @NonNull
  public final Group groupCopy;

  @NonNull
  public final Group groupInfo;

  @NonNull
  public final View infoSurface;

  @NonNull
  public final AppCompatImageView ivAdd;

  /**
   * Typed as plain ImageView, unlike the other image fields; bind assigns the lookup to this type,
   * so the layout's view must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBlock;

  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final AppCompatImageView ivCopyArrow;

  @NonNull
  public final AppCompatImageView ivMyLocation;

  @NonNull
  public final AppCompatImageView ivNumber;

  @NonNull
  public final AppCompatImageView ivSms;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final View lineInfo;

  /**
   * A Space draws nothing and only occupies layout room; spaceMap is the same kind of view.
   */
  @NonNull
  public final Space mapBottom;

  /**
   * Holds the result of NativeAdSmallBinding.bind applied to the view found under native_ad_big,
   * so the included block's views are reached through this nested object rather than directly from
   * this class.
   */
  @NonNull
  public final NativeAdSmallBinding nativeAdBig;

  @NonNull
  public final Space spaceMap;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvBlock;

  @NonNull
  public final AppCompatTextView tvCopy;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvSms;

  /**
   * Plain TextView rather than AppCompatTextView, so the layout view under tvTitle must be a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Does no validation: bind reaches this call only after every lookup has returned a view, which
   * is how the NonNull contract holds. Many parameters share a type (ivAdd, ivBlock, ivCall and
   * others are all AppCompatImageView, and bgAdd through bgTitle are all View), so a swapped
   * argument would compile and quietly bind the wrong view.
   */
  public ActivitySearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adView, @NonNull View anchor, @NonNull View bgAd,
      @NonNull View bgAdd, @NonNull View bgBlock, @NonNull View bgInfo, @NonNull View bgSms,
      @NonNull View bgTitle, @NonNull FrameLayout bigBanner, @NonNull Group groupCopy,
      @NonNull Group groupInfo, @NonNull View infoSurface, @NonNull AppCompatImageView ivAdd,
      @NonNull ImageView ivBack, @NonNull AppCompatImageView ivBlock,
      @NonNull AppCompatImageView ivCall, @NonNull AppCompatImageView ivCopyArrow,
      @NonNull AppCompatImageView ivMyLocation, @NonNull AppCompatImageView ivNumber,
      @NonNull AppCompatImageView ivSms, @NonNull AppCompatImageView ivType,
      @NonNull View lineInfo, @NonNull Space mapBottom, @NonNull NativeAdSmallBinding nativeAdBig,
      @NonNull Space spaceMap, @NonNull AppCompatTextView tvAdd, @NonNull AppCompatTextView tvBlock,
      @NonNull AppCompatTextView tvCopy, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvSms,
      @NonNull TextView tvTitle, @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.adView = adView;
    this.anchor = anchor;
    this.bgAd = bgAd;
    this.bgAdd = bgAdd;
    this.bgBlock = bgBlock;
    this.bgInfo = bgInfo;
    this.bgSms = bgSms;
    this.bgTitle = bgTitle;
    this.bigBanner = bigBanner;
    this.groupCopy = groupCopy;
    this.groupInfo = groupInfo;
    this.infoSurface = infoSurface;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivBlock = ivBlock;
    this.ivCall = ivCall;
    this.ivCopyArrow = ivCopyArrow;
    this.ivMyLocation = ivMyLocation;
    this.ivNumber = ivNumber;
    this.ivSms = ivSms;
    this.ivType = ivType;
    this.lineInfo = lineInfo;
    this.mapBottom = mapBottom;
    this.nativeAdBig = nativeAdBig;
    this.spaceMap = spaceMap;
    this.tvAdd = tvAdd;
    this.tvBlock = tvBlock;
    this.tvCopy = tvCopy;
    this.tvLocation = tvLocation;
    this.tvNumber = tvNumber;
    this.tvSms = tvSms;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at construction, so repeated calls give the same instance.
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-specific layout params, and placing it is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the new root as the return value; with true the inflater would return
    // parent, and bind would then search and cast the parent instead.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids with matching types. findViewById checks the
   * root and its descendants, and each result is assigned to its declared local type, so an id
   * found on a view of the wrong class throws ClassCastException instead of the missing-view
   * error. Lookups run in the order written, so only the first absent id is reported.
   */
  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id set for the error message.
    int id;
    missingId: {
      id = R.id.adView;
      ConstraintLayout adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.anchor;
      View anchor = rootView.findViewById(id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.bg_ad;
      View bgAd = rootView.findViewById(id);
      if (bgAd == null) {
        break missingId;
      }

      id = R.id.bg_add;
      View bgAdd = rootView.findViewById(id);
      if (bgAdd == null) {
        break missingId;
      }

      id = R.id.bg_block;
      View bgBlock = rootView.findViewById(id);
      if (bgBlock == null) {
        break missingId;
      }

      id = R.id.bg_info;
      View bgInfo = rootView.findViewById(id);
      if (bgInfo == null) {
        break missingId;
      }

      id = R.id.bg_sms;
      View bgSms = rootView.findViewById(id);
      if (bgSms == null) {
        break missingId;
      }

      id = R.id.bg_title;
      View bgTitle = rootView.findViewById(id);
      if (bgTitle == null) {
        break missingId;
      }

      id = R.id.big_banner;
      FrameLayout bigBanner = rootView.findViewById(id);
      if (bigBanner == null) {
        break missingId;
      }

      id = R.id.group_copy;
      Group groupCopy = rootView.findViewById(id);
      if (groupCopy == null) {
        break missingId;
      }

      id = R.id.group_info;
      Group groupInfo = rootView.findViewById(id);
      if (groupInfo == null) {
        break missingId;
      }

      id = R.id.info_surface;
      View infoSurface = rootView.findViewById(id);
      if (infoSurface == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_block;
      AppCompatImageView ivBlock = rootView.findViewById(id);
      if (ivBlock == null) {
        break missingId;
      }

      id = R.id.iv_call;
      AppCompatImageView ivCall = rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_copy_arrow;
      AppCompatImageView ivCopyArrow = rootView.findViewById(id);
      if (ivCopyArrow == null) {
        break missingId;
      }

      id = R.id.iv_my_location;
      AppCompatImageView ivMyLocation = rootView.findViewById(id);
      if (ivMyLocation == null) {
        break missingId;
      }

      id = R.id.iv_number;
      AppCompatImageView ivNumber = rootView.findViewById(id);
      if (ivNumber == null) {
        break missingId;
      }

      id = R.id.iv_sms;
      AppCompatImageView ivSms = rootView.findViewById(id);
      if (ivSms == null) {
        break missingId;
      }

      id = R.id.iv_type;
      AppCompatImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.line_info;
      View lineInfo = rootView.findViewById(id);
      if (lineInfo == null) {
        break missingId;
      }

      id = R.id.map_bottom;
      Space mapBottom = rootView.findViewById(id);
      if (mapBottom == null) {
        break missingId;
      }

      id = R.id.native_ad_big;
      // Only the container is held as a plain View; the next step wraps it into the nested
      // binding.
      View nativeAdBig = rootView.findViewById(id);
      if (nativeAdBig == null) {
        break missingId;
      }
      // Runs before the remaining lookups. If a later id such as space_map is missing, this nested
      // binding has already been built and is dropped when the exception below is thrown. Any
      // exception raised inside NativeAdSmallBinding.bind leaves this method directly, without the
      // missing-id message.
      NativeAdSmallBinding binding_nativeAdBig = NativeAdSmallBinding.bind(nativeAdBig);

      id = R.id.space_map;
      Space spaceMap = rootView.findViewById(id);
      if (spaceMap == null) {
        break missingId;
      }

      id = R.id.tv_add;
      AppCompatTextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_block;
      AppCompatTextView tvBlock = rootView.findViewById(id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      AppCompatTextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_sms;
      AppCompatTextView tvSms = rootView.findViewById(id);
      if (tvSms == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The nested binding, not the container view found under native_ad_big, fills the
      // nativeAdBig slot, in the position the constructor's parameter list requires.
      return new ActivitySearchResultBinding((ConstraintLayout) rootView, adView, anchor, bgAd,
          bgAdd, bgBlock, bgInfo, bgSms, bgTitle, bigBanner, groupCopy, groupInfo, infoSurface,
          ivAdd, ivBack, ivBlock, ivCall, ivCopyArrow, ivMyLocation, ivNumber, ivSms, ivType,
          lineInfo, mapBottom, binding_nativeAdBig, spaceMap, tvAdd, tvBlock, tvCopy, tvLocation,
          tvNumber, tvSms, tvTitle, tvType);
    }
    // Example: if tv_sms is the first lookup to return null, getResourceName gives the
    // package:type/entry form ending in id/tv_sms, and that text completes the message; an id
    // unknown to the resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is constructed on this path, so callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
