/*
 * Holds typed references to the views of the activity_detail layout, so callers reach them without
 * repeated lookups. The two inflate overloads turn the layout into a view tree and pass its root
 * to bind. bind looks up each required child by ID, wraps the nested native_ad_big view in its own
 * NativeAdSmallBinding, and builds the binding through the constructor. The binding only stores
 * references; the view tree belongs to whoever inflated it or passed in the root. A lookup that
 * returns null stops bind with an exception naming the missing ID.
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

public final class ActivityDetailBinding implements ViewBinding {
  /**
   * Root of the bound layout and the value getRoot returns; every other field is a descendant that
   * bind finds under it.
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

  @NonNull
  public final Group groupCopy;

  @NonNull
  public final Group groupInfo;

  @NonNull
  public final View infoSurface;

  @NonNull
  public final AppCompatImageView ivAdd;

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

  @NonNull
  public final Space mapBottom;

  /**
   * Not a raw view: bind finds the native_ad_big view and stores the NativeAdSmallBinding made
   * from it, so that layout's children are reached through this field's own members.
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

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvType;

  public ActivityDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout adView,
      @NonNull View anchor, @NonNull View bgAd, @NonNull View bgAdd, @NonNull View bgBlock,
      @NonNull View bgInfo, @NonNull View bgSms, @NonNull View bgTitle,
      @NonNull FrameLayout bigBanner, @NonNull Group groupCopy, @NonNull Group groupInfo,
      @NonNull View infoSurface, @NonNull AppCompatImageView ivAdd, @NonNull ImageView ivBack,
      @NonNull AppCompatImageView ivBlock, @NonNull AppCompatImageView ivCall,
      @NonNull AppCompatImageView ivCopyArrow, @NonNull AppCompatImageView ivMyLocation,
      @NonNull AppCompatImageView ivNumber, @NonNull AppCompatImageView ivSms,
      @NonNull AppCompatImageView ivType, @NonNull View lineInfo, @NonNull Space mapBottom,
      @NonNull NativeAdSmallBinding nativeAdBig, @NonNull Space spaceMap, @NonNull AppCompatTextView tvAdd,
      @NonNull AppCompatTextView tvBlock, @NonNull AppCompatTextView tvCopy,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvSms, @NonNull TextView tvTitle, @NonNull AppCompatTextView tvType) {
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
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the returned root gets no
   * layout parameters from a parent and must be added to a container by the caller.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is still passed to the inflater with attaching off, so it can supply
   * layout parameters for the root. The root is then added through addView only if attachToParent
   * is true, and a true flag with a null parent throws NullPointerException from that call.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every child the binding needs, in field order, inside the labeled block missingId.
   * Before each lookup id is set to the ID being tried, so when a lookup returns null the break
   * leaves id holding exactly that ID, and only the first absent view is reported. For example, if
   * bg_sms is missing, the lookups from adView through bg_info succeed, id becomes R.id.bg_sms,
   * its lookup is null, and control jumps past the block to report it.
   */
  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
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

      // Looked up as a plain View because only the binding built from it is kept, not the view
      // itself.
      id = R.id.native_ad_big;
      View nativeAdBig = rootView.findViewById(id);
      if (nativeAdBig == null) {
        break missingId;
      }
      // Binds the nested layout as soon as its root is found, before the remaining lookups; if a
      // later lookup fails, this result is dropped along with everything else when the exception
      // is thrown.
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

      // Reached only when all lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout and otherwise throws ClassCastException.
      return new ActivityDetailBinding((ConstraintLayout) rootView, adView, anchor, bgAd, bgAdd,
          bgBlock, bgInfo, bgSms, bgTitle, bigBanner, groupCopy, groupInfo, infoSurface, ivAdd,
          ivBack, ivBlock, ivCall, ivCopyArrow, ivMyLocation, ivNumber, ivSms, ivType, lineInfo,
          mapBottom, binding_nativeAdBig, spaceMap, tvAdd, tvBlock, tvCopy, tvLocation, tvNumber,
          tvSms, tvTitle, tvType);
    }
    // Reached only through a break, so id is the ID whose lookup returned null. getResourceName
    // turns it into its resource name for the message, and the failure is raised as
    // NullPointerException rather than returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
