/*
 * Connects the fragment_locator layout to typed fields so callers can reach its views without
 * looking each one up themselves. The inflate overloads build the view tree from the layout and
 * pass its root to bind. bind looks up all 50 child views by ID in a fixed order and stops at the
 * first one it cannot find, naming it in an exception. Only when every lookup succeeds does it
 * call the constructor, which just stores the root and the found views. getRoot then returns the
 * same root that was given to bind.
 */
package id.loc.caller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.number.locator.phone.caller.location.R;

public final class FragmentLocatorBinding implements ViewBinding {
  /**
   * Root of the layout tree. bind casts the view it was given to this type, and getRoot returns
   * this same reference.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * These ten fields are plain View references, so only the base View API is available on them
   * without a cast.
   */
  @NonNull
  public final View bgAreaCode;

  @NonNull
  public final View bgCallBlocker;

  @NonNull
  public final View bgCallLocator;

  @NonNull
  public final View bgCompass;

  @NonNull
  public final View bgFlash;

  @NonNull
  public final View bgGps;

  @NonNull
  public final View bgPhoneInfo;

  @NonNull
  public final View bgRadar;

  @NonNull
  public final View bgRoute;

  @NonNull
  public final View bgSpeedometer;

  /**
   * Each ConstraintLayout field was found by bind under the ID with the matching snake_case name,
   * for example clCallBlock under cl_call_block.
   */
  @NonNull
  public final ConstraintLayout clAreaCode;

  @NonNull
  public final ConstraintLayout clCallBlock;

  @NonNull
  public final ConstraintLayout clCallLocator;

  @NonNull
  public final ConstraintLayout clCallLog;

  @NonNull
  public final ConstraintLayout clCompass;

  @NonNull
  public final ConstraintLayout clContacts;

  @NonNull
  public final ConstraintLayout clFlash;

  @NonNull
  public final ConstraintLayout clGps;

  @NonNull
  public final ConstraintLayout clPhoneInfo;

  @NonNull
  public final ConstraintLayout clRadar;

  @NonNull
  public final ConstraintLayout clRoute;

  @NonNull
  public final ConstraintLayout clSpeedometer;

  @NonNull
  public final ConstraintLayout clTheme;

  /**
   * ImageView fields, each filled from the ID with the matching snake_case name, such as ivAdd
   * from iv_add.
   */
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAreaCode;

  @NonNull
  public final ImageView ivCallBlocker;

  @NonNull
  public final ImageView ivCallLocator;

  @NonNull
  public final ImageView ivCallLog;

  @NonNull
  public final ImageView ivCompass;

  @NonNull
  public final ImageView ivContacts;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivGps;

  @NonNull
  public final ImageView ivPhoneInfo;

  @NonNull
  public final ImageView ivRadar;

  @NonNull
  public final ImageView ivRoute;

  @NonNull
  public final ImageView ivSpeedometer;

  /**
   * Holds only the reference. Nothing in this class sets an adapter or a layout manager, so the
   * caller has to set them before the list can show items.
   */
  @NonNull
  public final RecyclerView rvTheme;

  /**
   * TextView fields, each filled from the ID with the matching snake_case name, such as
   * tvLiveTheme from tv_live_theme.
   */
  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvCallBlocker;

  @NonNull
  public final TextView tvCallLocator;

  @NonNull
  public final TextView tvCallLog;

  @NonNull
  public final TextView tvCompass;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvFlash;

  @NonNull
  public final TextView tvGps;

  @NonNull
  public final TextView tvLiveTheme;

  @NonNull
  public final TextView tvPhoneInfo;

  @NonNull
  public final TextView tvRadar;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TextView tvSpeedometer;

  public FragmentLocatorBinding(@NonNull NestedScrollView rootView, @NonNull View bgAreaCode,
      @NonNull View bgCallBlocker, @NonNull View bgCallLocator, @NonNull View bgCompass,
      @NonNull View bgFlash, @NonNull View bgGps, @NonNull View bgPhoneInfo,
      @NonNull View bgRadar, @NonNull View bgRoute, @NonNull View bgSpeedometer,
      @NonNull ConstraintLayout clAreaCode, @NonNull ConstraintLayout clCallBlock,
      @NonNull ConstraintLayout clCallLocator, @NonNull ConstraintLayout clCallLog,
      @NonNull ConstraintLayout clCompass, @NonNull ConstraintLayout clContacts,
      @NonNull ConstraintLayout clFlash, @NonNull ConstraintLayout clGps,
      @NonNull ConstraintLayout clPhoneInfo, @NonNull ConstraintLayout clRadar,
      @NonNull ConstraintLayout clRoute, @NonNull ConstraintLayout clSpeedometer,
      @NonNull ConstraintLayout clTheme, @NonNull ImageView ivAdd, @NonNull ImageView ivAreaCode,
      @NonNull ImageView ivCallBlocker, @NonNull ImageView ivCallLocator,
      @NonNull ImageView ivCallLog, @NonNull ImageView ivCompass, @NonNull ImageView ivContacts,
      @NonNull ImageView ivFlash, @NonNull ImageView ivGps, @NonNull ImageView ivPhoneInfo,
      @NonNull ImageView ivRadar, @NonNull ImageView ivRoute, @NonNull ImageView ivSpeedometer,
      @NonNull RecyclerView rvTheme, @NonNull TextView tvAreaCode, @NonNull TextView tvCallBlocker,
      @NonNull TextView tvCallLocator, @NonNull TextView tvCallLog, @NonNull TextView tvCompass,
      @NonNull TextView tvContacts, @NonNull TextView tvFlash, @NonNull TextView tvGps,
      @NonNull TextView tvLiveTheme, @NonNull TextView tvPhoneInfo, @NonNull TextView tvRadar,
      @NonNull TextView tvRoute, @NonNull TextView tvSpeedometer) {
    // Each argument goes to the field of the same name. The order of the assignments does not
    // matter, because none of them reads another field.
    this.rootView = rootView;
    this.bgAreaCode = bgAreaCode;
    this.bgCallBlocker = bgCallBlocker;
    this.bgCallLocator = bgCallLocator;
    this.bgCompass = bgCompass;
    this.bgFlash = bgFlash;
    this.bgGps = bgGps;
    this.bgPhoneInfo = bgPhoneInfo;
    this.bgRadar = bgRadar;
    this.bgRoute = bgRoute;
    this.bgSpeedometer = bgSpeedometer;
    this.clAreaCode = clAreaCode;
    this.clCallBlock = clCallBlock;
    this.clCallLocator = clCallLocator;
    this.clCallLog = clCallLog;
    this.clCompass = clCompass;
    this.clContacts = clContacts;
    this.clFlash = clFlash;
    this.clGps = clGps;
    this.clPhoneInfo = clPhoneInfo;
    this.clRadar = clRadar;
    this.clRoute = clRoute;
    this.clSpeedometer = clSpeedometer;
    this.clTheme = clTheme;
    this.ivAdd = ivAdd;
    this.ivAreaCode = ivAreaCode;
    this.ivCallBlocker = ivCallBlocker;
    this.ivCallLocator = ivCallLocator;
    this.ivCallLog = ivCallLog;
    this.ivCompass = ivCompass;
    this.ivContacts = ivContacts;
    this.ivFlash = ivFlash;
    this.ivGps = ivGps;
    this.ivPhoneInfo = ivPhoneInfo;
    this.ivRadar = ivRadar;
    this.ivRoute = ivRoute;
    this.ivSpeedometer = ivSpeedometer;
    this.rvTheme = rvTheme;
    this.tvAreaCode = tvAreaCode;
    this.tvCallBlocker = tvCallBlocker;
    this.tvCallLocator = tvCallLocator;
    this.tvCallLog = tvCallLog;
    this.tvCompass = tvCompass;
    this.tvContacts = tvContacts;
    this.tvFlash = tvFlash;
    this.tvGps = tvGps;
    this.tvLiveTheme = tvLiveTheme;
    this.tvPhoneInfo = tvPhoneInfo;
    this.tvRadar = tvRadar;
    this.tvRoute = tvRoute;
    this.tvSpeedometer = tvSpeedometer;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and the caller must add it to a
   * container. With a null parent, LayoutInflater also ignores the layout attributes on the root
   * element.
   */
  @NonNull
  public static FragmentLocatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets LayoutInflater build layout params for the root from that parent. The
   * root is added to the parent only when attachToParent is true, and in that case parent must not
   * be null.
   */
  @NonNull
  public static FragmentLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching. With true, LayoutInflater would return the parent
    // rather than the layout's root, and bind needs the layout's root.
    View root = inflater.inflate(R.layout.fragment_locator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the new root to bind, so a layout that lacks a required ID fails here with the same
    // exception bind throws.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required IDs. The view itself must be a
   * NestedScrollView, or the cast before the constructor call throws ClassCastException.
   * findViewById searches this view and its descendants, so a view with a matching ID anywhere in
   * the subtree counts.
   */
  @NonNull
  public static FragmentLocatorBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break it still names the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and landing on the
    // throw below.
    missingId: {
      // Lookups follow a fixed order, and only the first missing ID is reported. If bg_area_code
      // is found but bg_call_blocker is not, the message names bg_call_blocker, and no later ID is
      // checked.
      id = R.id.bg_area_code;
      View bgAreaCode = rootView.findViewById(id);
      if (bgAreaCode == null) {
        break missingId;
      }

      id = R.id.bg_call_blocker;
      View bgCallBlocker = rootView.findViewById(id);
      if (bgCallBlocker == null) {
        break missingId;
      }

      id = R.id.bg_call_locator;
      View bgCallLocator = rootView.findViewById(id);
      if (bgCallLocator == null) {
        break missingId;
      }

      id = R.id.bg_compass;
      View bgCompass = rootView.findViewById(id);
      if (bgCompass == null) {
        break missingId;
      }

      id = R.id.bg_flash;
      View bgFlash = rootView.findViewById(id);
      if (bgFlash == null) {
        break missingId;
      }

      id = R.id.bg_gps;
      View bgGps = rootView.findViewById(id);
      if (bgGps == null) {
        break missingId;
      }

      id = R.id.bg_phone_info;
      View bgPhoneInfo = rootView.findViewById(id);
      if (bgPhoneInfo == null) {
        break missingId;
      }

      id = R.id.bg_radar;
      View bgRadar = rootView.findViewById(id);
      if (bgRadar == null) {
        break missingId;
      }

      id = R.id.bg_route;
      View bgRoute = rootView.findViewById(id);
      if (bgRoute == null) {
        break missingId;
      }

      id = R.id.bg_speedometer;
      View bgSpeedometer = rootView.findViewById(id);
      if (bgSpeedometer == null) {
        break missingId;
      }

      id = R.id.cl_area_code;
      // findViewById's result is cast to the declared type of the local. A view that has this ID
      // but is not a ConstraintLayout makes this line throw ClassCastException rather than the
      // missing-ID exception.
      ConstraintLayout clAreaCode = rootView.findViewById(id);
      if (clAreaCode == null) {
        break missingId;
      }

      id = R.id.cl_call_block;
      ConstraintLayout clCallBlock = rootView.findViewById(id);
      if (clCallBlock == null) {
        break missingId;
      }

      id = R.id.cl_call_locator;
      ConstraintLayout clCallLocator = rootView.findViewById(id);
      if (clCallLocator == null) {
        break missingId;
      }

      id = R.id.cl_call_log;
      ConstraintLayout clCallLog = rootView.findViewById(id);
      if (clCallLog == null) {
        break missingId;
      }

      id = R.id.cl_compass;
      ConstraintLayout clCompass = rootView.findViewById(id);
      if (clCompass == null) {
        break missingId;
      }

      id = R.id.cl_contacts;
      ConstraintLayout clContacts = rootView.findViewById(id);
      if (clContacts == null) {
        break missingId;
      }

      id = R.id.cl_flash;
      ConstraintLayout clFlash = rootView.findViewById(id);
      if (clFlash == null) {
        break missingId;
      }

      id = R.id.cl_gps;
      ConstraintLayout clGps = rootView.findViewById(id);
      if (clGps == null) {
        break missingId;
      }

      id = R.id.cl_phone_info;
      ConstraintLayout clPhoneInfo = rootView.findViewById(id);
      if (clPhoneInfo == null) {
        break missingId;
      }

      id = R.id.cl_radar;
      ConstraintLayout clRadar = rootView.findViewById(id);
      if (clRadar == null) {
        break missingId;
      }

      id = R.id.cl_route;
      ConstraintLayout clRoute = rootView.findViewById(id);
      if (clRoute == null) {
        break missingId;
      }

      id = R.id.cl_speedometer;
      ConstraintLayout clSpeedometer = rootView.findViewById(id);
      if (clSpeedometer == null) {
        break missingId;
      }

      id = R.id.cl_theme;
      ConstraintLayout clTheme = rootView.findViewById(id);
      if (clTheme == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_area_code;
      ImageView ivAreaCode = rootView.findViewById(id);
      if (ivAreaCode == null) {
        break missingId;
      }

      id = R.id.iv_call_blocker;
      ImageView ivCallBlocker = rootView.findViewById(id);
      if (ivCallBlocker == null) {
        break missingId;
      }

      id = R.id.iv_call_locator;
      ImageView ivCallLocator = rootView.findViewById(id);
      if (ivCallLocator == null) {
        break missingId;
      }

      id = R.id.iv_call_log;
      ImageView ivCallLog = rootView.findViewById(id);
      if (ivCallLog == null) {
        break missingId;
      }

      id = R.id.iv_compass;
      ImageView ivCompass = rootView.findViewById(id);
      if (ivCompass == null) {
        break missingId;
      }

      id = R.id.iv_contacts;
      ImageView ivContacts = rootView.findViewById(id);
      if (ivContacts == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      ImageView ivFlash = rootView.findViewById(id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.iv_gps;
      ImageView ivGps = rootView.findViewById(id);
      if (ivGps == null) {
        break missingId;
      }

      id = R.id.iv_phone_info;
      ImageView ivPhoneInfo = rootView.findViewById(id);
      if (ivPhoneInfo == null) {
        break missingId;
      }

      id = R.id.iv_radar;
      ImageView ivRadar = rootView.findViewById(id);
      if (ivRadar == null) {
        break missingId;
      }

      id = R.id.iv_route;
      ImageView ivRoute = rootView.findViewById(id);
      if (ivRoute == null) {
        break missingId;
      }

      id = R.id.iv_speedometer;
      ImageView ivSpeedometer = rootView.findViewById(id);
      if (ivSpeedometer == null) {
        break missingId;
      }

      // As with the other typed lookups, a view with ID rv_theme that is not a RecyclerView throws
      // ClassCastException here.
      id = R.id.rv_theme;
      RecyclerView rvTheme = rootView.findViewById(id);
      if (rvTheme == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      TextView tvAreaCode = rootView.findViewById(id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_call_blocker;
      TextView tvCallBlocker = rootView.findViewById(id);
      if (tvCallBlocker == null) {
        break missingId;
      }

      id = R.id.tv_call_locator;
      TextView tvCallLocator = rootView.findViewById(id);
      if (tvCallLocator == null) {
        break missingId;
      }

      id = R.id.tv_call_log;
      TextView tvCallLog = rootView.findViewById(id);
      if (tvCallLog == null) {
        break missingId;
      }

      id = R.id.tv_compass;
      TextView tvCompass = rootView.findViewById(id);
      if (tvCompass == null) {
        break missingId;
      }

      id = R.id.tv_contacts;
      TextView tvContacts = rootView.findViewById(id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tv_flash;
      TextView tvFlash = rootView.findViewById(id);
      if (tvFlash == null) {
        break missingId;
      }

      id = R.id.tv_gps;
      TextView tvGps = rootView.findViewById(id);
      if (tvGps == null) {
        break missingId;
      }

      id = R.id.tv_live_theme;
      TextView tvLiveTheme = rootView.findViewById(id);
      if (tvLiveTheme == null) {
        break missingId;
      }

      id = R.id.tv_phone_info;
      TextView tvPhoneInfo = rootView.findViewById(id);
      if (tvPhoneInfo == null) {
        break missingId;
      }

      id = R.id.tv_radar;
      TextView tvRadar = rootView.findViewById(id);
      if (tvRadar == null) {
        break missingId;
      }

      id = R.id.tv_route;
      TextView tvRoute = rootView.findViewById(id);
      if (tvRoute == null) {
        break missingId;
      }

      // Last lookup. Getting past it means every one of the 50 views was found and none of the
      // locals is null.
      id = R.id.tv_speedometer;
      TextView tvSpeedometer = rootView.findViewById(id);
      if (tvSpeedometer == null) {
        break missingId;
      }

      // The constructor arguments follow the field order, so a new view added to the layout needs
      // a field, a constructor parameter, a lookup and an argument here, all kept in the same
      // order.
      return new FragmentLocatorBinding((NestedScrollView) rootView, bgAreaCode, bgCallBlocker,
          bgCallLocator, bgCompass, bgFlash, bgGps, bgPhoneInfo, bgRadar, bgRoute, bgSpeedometer,
          clAreaCode, clCallBlock, clCallLocator, clCallLog, clCompass, clContacts, clFlash, clGps,
          clPhoneInfo, clRadar, clRoute, clSpeedometer, clTheme, ivAdd, ivAreaCode, ivCallBlocker,
          ivCallLocator, ivCallLog, ivCompass, ivContacts, ivFlash, ivGps, ivPhoneInfo, ivRadar,
          ivRoute, ivSpeedometer, rvTheme, tvAreaCode, tvCallBlocker, tvCallLocator, tvCallLog,
          tvCompass, tvContacts, tvFlash, tvGps, tvLiveTheme, tvPhoneInfo, tvRadar, tvRoute,
          tvSpeedometer);
    }
    // Reached only through a break. getResourceName turns the ID into its full name of the form
    // package:id/entry, so the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate do not have to declare or
    // catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
