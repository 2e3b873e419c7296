/*
 * Binds the activity_route layout, which has twenty-three required child views under a
 * ConstraintLayout root. These include guidelines, a Space, several plain View elements, AppCompat
 * image and text views, and a nested ConstraintLayout. Both inflate overloads produce a view tree
 * from that layout and route it through bind. bind looks up each ID in declaration order and
 * aborts with a NullPointerException naming the first ID it cannot find. The constructor only
 * copies the resolved views into final fields, and getRoot returns the bound root.
 */
package id.loc.caller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.mobile.number.locator.phone.caller.location.R;

/**
 * All twenty-three child fields are public, final and marked non-null. That guarantee comes from
 * bind, which constructs an instance only after every lookup has returned a view.
 */
public final class ActivityRouteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the view bound here may be of any View class. The same holds for
   * divider, greenDot, lineH, redDot and topBg.
   */
  @NonNull
  public final View bgRouteInfo;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline glGreen;

  @NonNull
  public final Guideline glInfo;

  @NonNull
  public final Guideline glRed;

  @NonNull
  public final Guideline glTravelMode;

  @NonNull
  public final Guideline glTravelModeEnd;

  @NonNull
  public final Guideline glTravelModeStart;

  @NonNull
  public final View greenDot;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCycle;

  @NonNull
  public final AppCompatImageView ivDrive;

  @NonNull
  public final AppCompatImageView ivSwitch;

  @NonNull
  public final AppCompatImageView ivWalk;

  @NonNull
  public final View lineH;

  @NonNull
  public final View redDot;

  @NonNull
  public final Space space;

  @NonNull
  public final View topBg;

  @NonNull
  public final AppCompatTextView tvEnd;

  @NonNull
  public final AppCompatTextView tvFindRoute;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameter order matches the field order and the argument list in bind; reordering one without
   * the others would silently swap views of the same type. The constructor itself performs no
   * validation.
   */
  public ActivityRouteBinding(@NonNull ConstraintLayout rootView, @NonNull View bgRouteInfo,
      @NonNull ConstraintLayout clBg, @NonNull View divider, @NonNull Guideline glGreen,
      @NonNull Guideline glInfo, @NonNull Guideline glRed, @NonNull Guideline glTravelMode,
      @NonNull Guideline glTravelModeEnd, @NonNull Guideline glTravelModeStart,
      @NonNull View greenDot, @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCycle,
      @NonNull AppCompatImageView ivDrive, @NonNull AppCompatImageView ivSwitch,
      @NonNull AppCompatImageView ivWalk, @NonNull View lineH, @NonNull View redDot,
      @NonNull Space space, @NonNull View topBg,
      @NonNull AppCompatTextView tvEnd, @NonNull AppCompatTextView tvFindRoute,
      @NonNull AppCompatTextView tvStart, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bgRouteInfo = bgRouteInfo;
    this.clBg = clBg;
    this.divider = divider;
    this.glGreen = glGreen;
    this.glInfo = glInfo;
    this.glRed = glRed;
    this.glTravelMode = glTravelMode;
    this.glTravelModeEnd = glTravelModeEnd;
    this.glTravelModeStart = glTravelModeStart;
    this.greenDot = greenDot;
    this.ivBack = ivBack;
    this.ivCycle = ivCycle;
    this.ivDrive = ivDrive;
    this.ivSwitch = ivSwitch;
    this.ivWalk = ivWalk;
    this.lineH = lineH;
    this.redDot = redDot;
    this.space = space;
    this.topBg = topBg;
    this.tvEnd = tvEnd;
    this.tvFindRoute = tvFindRoute;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the root's layout_ attributes against; the
    // caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent. The
    // parent, if given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_route, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null; otherwise this call throws before
      // any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a jump target. Every null lookup breaks here with id set to the
    // failing resource ID, which the code after the block reads.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If several views are absent,
      // only the earliest one in this sequence is reported. R.id names mix underscores and camel
      // case, for example iv_cycle beside ivBack, so they do not always match the field names.
      id = R.id.bg_route_info;
      // findViewById searches rootView and all its descendants. Its generic result is cast to the
      // variable's type, so a view of an incompatible class under this ID throws
      // ClassCastException rather than taking the missing-view path.
      View bgRouteInfo = rootView.findViewById(id);
      if (bgRouteInfo == null) {
        break missingId;
      }

      id = R.id.cl_bg;
      // The nested ConstraintLayout is found the same way as any leaf view, because the search
      // covers the whole subtree under rootView.
      ConstraintLayout clBg = rootView.findViewById(id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gl_green;
      // Guideline views are looked up and required like any other child. A layout without gl_green
      // fails binding even if nothing else reads that guideline.
      Guideline glGreen = rootView.findViewById(id);
      if (glGreen == null) {
        break missingId;
      }

      id = R.id.gl_info;
      Guideline glInfo = rootView.findViewById(id);
      if (glInfo == null) {
        break missingId;
      }

      id = R.id.gl_red;
      Guideline glRed = rootView.findViewById(id);
      if (glRed == null) {
        break missingId;
      }

      id = R.id.gl_travel_mode;
      Guideline glTravelMode = rootView.findViewById(id);
      if (glTravelMode == null) {
        break missingId;
      }

      id = R.id.gl_travel_mode_end;
      Guideline glTravelModeEnd = rootView.findViewById(id);
      if (glTravelModeEnd == null) {
        break missingId;
      }

      id = R.id.gl_travel_mode_start;
      Guideline glTravelModeStart = rootView.findViewById(id);
      if (glTravelModeStart == null) {
        break missingId;
      }

      id = R.id.green_dot;
      View greenDot = rootView.findViewById(id);
      if (greenDot == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cycle;
      AppCompatImageView ivCycle = rootView.findViewById(id);
      if (ivCycle == null) {
        break missingId;
      }

      id = R.id.iv_drive;
      AppCompatImageView ivDrive = rootView.findViewById(id);
      if (ivDrive == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      AppCompatImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.iv_walk;
      AppCompatImageView ivWalk = rootView.findViewById(id);
      if (ivWalk == null) {
        break missingId;
      }

      id = R.id.line_h;
      View lineH = rootView.findViewById(id);
      if (lineH == null) {
        break missingId;
      }

      id = R.id.red_dot;
      View redDot = rootView.findViewById(id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.space;
      // Uses the platform android.widget.Space, so the view under this ID must be that class or a
      // subclass of it.
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.top_bg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tv_end;
      AppCompatTextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_find_route;
      AppCompatTextView tvFindRoute = rootView.findViewById(id);
      if (tvFindRoute == null) {
        break missingId;
      }

      id = R.id.tv_start;
      AppCompatTextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed. The cast requires the inflated root
      // to be a ConstraintLayout, or it throws ClassCastException.
      return new ActivityRouteBinding((ConstraintLayout) rootView, bgRouteInfo, clBg, divider,
          glGreen, glInfo, glRed, glTravelMode, glTravelModeEnd, glTravelModeStart, greenDot,
          ivBack, ivCycle, ivDrive, ivSwitch, ivWalk, lineH, redDot, space, topBg, tvEnd,
          tvFindRoute, tvStart, tvTitle);
    }
    // Only a break reaches here, with id holding the first ID that was not found. For example, a
    // layout without tv_find_route throws with a message ending in that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
