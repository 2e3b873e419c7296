/*
 * Holds typed references to every view of the activity_locator layout that carries an id, so
 * callers reach them as fields instead of repeated findViewById calls. An instance comes from
 * inflate, which builds the view tree from the layout resource, or from bind, which works on a
 * tree that already exists; inflate always ends by calling bind. bind looks up each id in a fixed
 * order under the root and either returns a fully populated binding or throws naming the first id
 * it could not find, so no field is ever left null. The included native_ad_big view is wrapped in
 * its own NativeAdSmallBinding rather than stored as a plain view.
 */
package id.loc.caller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.mobile.number.locator.phone.caller.location.R;

public final class ActivityLocatorBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout, so the layout's top-level element must be one.
   */
  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final ConstraintLayout adView;

  @NonNull public final View anchor;

  @NonNull public final View bgAd;

  @NonNull public final View bgAdd;

  @NonNull public final View bgBlock;

  @NonNull public final View bgInfo;

  @NonNull public final View bgIsd;

  @NonNull public final View bgSearch;

  @NonNull public final View bgSms;

  @NonNull public final View bgTitle;

  /**
   * A FrameLayout container; bind only checks that it exists, and nothing here places content in
   * it.
   */
  @NonNull public final FrameLayout bigBanner;

  @NonNull public final ConstraintLayout clLocation;

  @NonNull public final View dragBar;

  @NonNull public final EditText etNumber;

  /**
   * A ConstraintLayout Guideline; it draws nothing but is still a view in the tree, so bind
   * requires it like any other child.
   */
  @NonNull public final Guideline gl;

  /**
   * groupCopy and groupInfo are ConstraintLayout helpers that reference other views by id; they
   * are looked up and required the same way as ordinary children.
   */
  @NonNull public final Group groupCopy;

  @NonNull public final Group groupInfo;

  @NonNull public final View infoSurface;

  @NonNull public final AppCompatImageView ivAdd;

  @NonNull public final ImageView ivArrow;

  @NonNull public final ImageView ivBack;

  @NonNull public final AppCompatImageView ivBlock;

  @NonNull public final AppCompatImageView ivCall;

  @NonNull public final AppCompatImageView ivClear;

  @NonNull public final AppCompatImageView ivContactEntrance;

  @NonNull public final AppCompatImageView ivCopyArrow;

  @NonNull public final AppCompatImageView ivMyLocation;

  @NonNull public final AppCompatImageView ivNumber;

  @NonNull public final AppCompatImageView ivSearch;

  @NonNull public final AppCompatImageView ivSms;

  @NonNull public final AppCompatImageView ivType;

  @NonNull public final View line;

  @NonNull public final View lineInfo;

  @NonNull public final Space mapBottom;

  /**
   * Not a view but the NativeAdSmallBinding built from the native_ad_big view, so that layout's
   * own children are reached through this field's fields.
   */
  @NonNull public final NativeAdSmallBinding nativeAdBig;

  @NonNull public final AppCompatTextView tvAdd;

  @NonNull public final AppCompatTextView tvAddress;

  @NonNull public final AppCompatTextView tvBlock;

  @NonNull public final AppCompatTextView tvCopy;

  @NonNull public final AppCompatTextView tvFindLocation;

  /**
   * Typed as plain TextView, unlike most text fields here which are AppCompatTextView; the type
   * must match the class in the layout or the assignment in bind fails.
   */
  @NonNull public final TextView tvIsdCode;

  @NonNull public final AppCompatTextView tvLatLon;

  @NonNull public final AppCompatTextView tvLocation;

  @NonNull public final AppCompatTextView tvNumber;

  @NonNull public final AppCompatTextView tvSms;

  @NonNull public final TextView tvTitle;

  @NonNull public final AppCompatTextView tvType;

  /**
   * Stores the given references without checking them; bind is the path that guarantees each is
   * non-null and from the same tree. The argument order must match bind's call exactly, because
   * many parameters share the type View or AppCompatImageView and a swap would still compile.
   */
  public ActivityLocatorBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout adView,
      @NonNull View anchor, @NonNull View bgAd, @NonNull View bgAdd, @NonNull View bgBlock,
      @NonNull View bgInfo, @NonNull View bgIsd, @NonNull View bgSearch, @NonNull View bgSms,
      @NonNull View bgTitle, @NonNull FrameLayout bigBanner, @NonNull ConstraintLayout clLocation,
      @NonNull View dragBar, @NonNull EditText etNumber, @NonNull Guideline gl,
      @NonNull Group groupCopy, @NonNull Group groupInfo, @NonNull View infoSurface,
      @NonNull AppCompatImageView ivAdd, @NonNull ImageView ivArrow, @NonNull ImageView ivBack,
      @NonNull AppCompatImageView ivBlock, @NonNull AppCompatImageView ivCall,
      @NonNull AppCompatImageView ivClear, @NonNull AppCompatImageView ivContactEntrance,
      @NonNull AppCompatImageView ivCopyArrow, @NonNull AppCompatImageView ivMyLocation,
      @NonNull AppCompatImageView ivNumber, @NonNull AppCompatImageView ivSearch,
      @NonNull AppCompatImageView ivSms, @NonNull AppCompatImageView ivType, @NonNull View line,
      @NonNull View lineInfo, @NonNull Space mapBottom, @NonNull NativeAdSmallBinding nativeAdBig,
      @NonNull AppCompatTextView tvAdd, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvBlock, @NonNull AppCompatTextView tvCopy,
      @NonNull AppCompatTextView tvFindLocation, @NonNull TextView tvIsdCode,
      @NonNull AppCompatTextView tvLatLon, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvSms,
      @NonNull TextView tvTitle, @NonNull AppCompatTextView tvType) {
    // The rootView argument is kept under the name rootLayout, which getRoot hands back.
    this.rootLayout = rootView;
    this.adView = adView;
    this.anchor = anchor;
    this.bgAd = bgAd;
    this.bgAdd = bgAdd;
    this.bgBlock = bgBlock;
    this.bgInfo = bgInfo;
    this.bgIsd = bgIsd;
    this.bgSearch = bgSearch;
    this.bgSms = bgSms;
    this.bgTitle = bgTitle;
    this.bigBanner = bigBanner;
    this.clLocation = clLocation;
    this.dragBar = dragBar;
    this.etNumber = etNumber;
    this.gl = gl;
    this.groupCopy = groupCopy;
    this.groupInfo = groupInfo;
    this.infoSurface = infoSurface;
    this.ivAdd = ivAdd;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivBlock = ivBlock;
    this.ivCall = ivCall;
    this.ivClear = ivClear;
    this.ivContactEntrance = ivContactEntrance;
    this.ivCopyArrow = ivCopyArrow;
    this.ivMyLocation = ivMyLocation;
    this.ivNumber = ivNumber;
    this.ivSearch = ivSearch;
    this.ivSms = ivSms;
    this.ivType = ivType;
    this.line = line;
    this.lineInfo = lineInfo;
    this.mapBottom = mapBottom;
    this.nativeAdBig = nativeAdBig;
    this.tvAdd = tvAdd;
    this.tvAddress = tvAddress;
    this.tvBlock = tvBlock;
    this.tvCopy = tvCopy;
    this.tvFindLocation = tvFindLocation;
    this.tvIsdCode = tvIsdCode;
    this.tvLatLon = tvLatLon;
    this.tvLocation = tvLocation;
    this.tvNumber = tvNumber;
    this.tvSms = tvSms;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * Satisfies ViewBinding while narrowing the return type to ConstraintLayout, so callers can use
   * the root as a layout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Form with no parent: the root is inflated detached, so layout_ attributes on the layout's top
   * element are not resolved against any container.
   */
  @NonNull
  public static ActivityLocatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false and adds the view by hand afterwards, so the returned
    // tree, not the parent, reaches bind; passing true to inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_locator, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it; when
    // it is false, parent only supplies layout parameters for the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree came from activity_locator. Each findViewById result is assigned
   * to a typed local, so a view of the wrong class under an expected id fails with
   * ClassCastException rather than being reported as missing.
   */
  @NonNull
  public static ActivityLocatorBinding bind(@NonNull View rootView) {
    // The id of the last view looked up; reported when that view is missing.
    int id;
    // The labeled block lets any failed lookup jump to the error path with a single break; the
    // only normal way out of it is the return at its end.
    missingId: {
      // Every step sets id before searching so that, after a break, id still names the view that
      // was not found. Example: if adView through iv_call are present but iv_clear is absent, id
      // holds R.id.iv_clear when control reaches the throw, and no later id is searched.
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

      id = R.id.bg_isd;
      View bgIsd = rootView.findViewById(id);
      if (bgIsd == null) {
        break missingId;
      }

      id = R.id.bg_search;
      View bgSearch = rootView.findViewById(id);
      if (bgSearch == null) {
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

      id = R.id.cl_location;
      ConstraintLayout clLocation = rootView.findViewById(id);
      if (clLocation == null) {
        break missingId;
      }

      id = R.id.drag_bar;
      View dragBar = rootView.findViewById(id);
      if (dragBar == null) {
        break missingId;
      }

      // etNumber, ivBack, tvIsdCode and tvTitle use camelCase resource ids while the others use
      // underscores; each R.id name here must match the layout exactly.
      id = R.id.etNumber;
      EditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.gl;
      Guideline gl = rootView.findViewById(id);
      if (gl == null) {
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

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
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

      id = R.id.iv_clear;
      AppCompatImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_contact_entrance;
      AppCompatImageView ivContactEntrance = rootView.findViewById(id);
      if (ivContactEntrance == null) {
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

      id = R.id.iv_search;
      AppCompatImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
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

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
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

      // Fetched as a plain View and only checked for null here; the typed wrapper is built on the
      // next line.
      id = R.id.native_ad_big;
      View nativeAdBig = rootView.findViewById(id);
      if (nativeAdBig == null) {
        break missingId;
      }
      // Built only after the null check so a missing include is reported through the same
      // missingId path; the wrapper, not the raw view, is what goes into the nativeAdBig field.
      NativeAdSmallBinding binding_nativeAdBig = NativeAdSmallBinding.bind(nativeAdBig);

      id = R.id.tv_add;
      AppCompatTextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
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

      id = R.id.tv_find_location;
      AppCompatTextView tvFindLocation = rootView.findViewById(id);
      if (tvFindLocation == null) {
        break missingId;
      }

      id = R.id.tvIsdCode;
      TextView tvIsdCode = rootView.findViewById(id);
      if (tvIsdCode == null) {
        break missingId;
      }

      id = R.id.tv_lat_lon;
      AppCompatTextView tvLatLon = rootView.findViewById(id);
      if (tvLatLon == null) {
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

      // Last required lookup; reaching the return below means every id above was found.
      id = R.id.tv_type;
      AppCompatTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have already succeeded.
      return new ActivityLocatorBinding((ConstraintLayout) rootView, adView, anchor, bgAd, bgAdd,
          bgBlock, bgInfo, bgIsd, bgSearch, bgSms, bgTitle, bigBanner, clLocation, dragBar,
          etNumber, gl, groupCopy, groupInfo, infoSurface, ivAdd, ivArrow, ivBack, ivBlock, ivCall,
          ivClear, ivContactEntrance, ivCopyArrow, ivMyLocation, ivNumber, ivSearch, ivSms, ivType,
          line, lineInfo, mapBottom, binding_nativeAdBig, tvAdd, tvAddress, tvBlock, tvCopy,
          tvFindLocation, tvIsdCode, tvLatLon, tvLocation, tvNumber, tvSms, tvTitle, tvType);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name ending in, for example, id/tv_add rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException in line with the non-null contract of the fields; the message
    // is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
