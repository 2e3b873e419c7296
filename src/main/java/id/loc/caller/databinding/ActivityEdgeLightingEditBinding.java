/*
 * Holds typed references to the views of the edge lighting edit screen layout, so calling code can
 * reach each view as a field instead of looking it up by id. Callers get an instance in one of two
 * ways: inflate builds R.layout.activity_edge_lighting_edit and hands its root to bind, or code
 * that already has an inflated root calls bind directly. bind looks up every required id under
 * that root in a fixed order and throws a NullPointerException naming the first id it cannot find,
 * so a returned binding has every field non-null. The object keeps no other state, and getRoot
 * returns the same ConstraintLayout that bind received.
 */
package id.loc.caller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.base.edgelightinglibrary.view.DirectionHandleView;
import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView;
import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.ui.view.SeekBar;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing this class. The class is
 * final and every field is public final, so the set of views is fixed at construction and no field
 * can be reassigned later.
 */
public final class ActivityEdgeLightingEditBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to ConstraintLayout, so only a
   * layout whose top element is a ConstraintLayout can be bound here.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as plain View, so the binding accepts any element class at this id and exposes only
   * View methods; code that needs a more specific type must cast it.
   */
  @NonNull
  public final View bgBorderSettings;

  @NonNull
  public final View bgBorderStyle;

  @NonNull
  public final View bgColorList;

  /**
   * Typed ImageView, so the layout element with id bg_joystick must be an ImageView or a subclass,
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView bgJoystick;

  @NonNull
  public final ImageView bgJoystickInner;

  @NonNull
  public final View bgRunStyle;

  /**
   * Unlike the plain View backgrounds that share the bg prefix, this one is typed ConstraintLayout
   * and can hold child views; bind fails with ClassCastException if the element with this id has
   * any other class.
   */
  @NonNull
  public final ConstraintLayout bgScreenShape;

  @NonNull
  public final View bgTop;

  @NonNull
  public final ConstraintLayout clHoleSize;

  @NonNull
  public final View down;

  /**
   * Typed as the library class MarqueeCircleWithShapeView. This binding only stores the reference
   * and calls none of its methods.
   */
  @NonNull
  public final MarqueeCircleWithShapeView edgeLighting;

  /**
   * A ConstraintLayout Guideline draws nothing and serves only as an anchor for constraints, so
   * moving it shifts every view that is constrained to it.
   */
  @NonNull
  public final Guideline glTvCapsule;

  @NonNull
  public final Guideline glTvCircle;

  /**
   * A ConstraintLayout Group: setting its visibility applies to each view listed in its referenced
   * ids, so one call shows or hides those views together.
   */
  @NonNull
  public final Group groupHole;

  @NonNull
  public final Group groupHoleSize;

  @NonNull
  public final Group groupHoleWH;

  @NonNull
  public final Group groupNotch;

  /**
   * Like the other Group fields, this one does not contain its referenced views; they remain
   * direct children of their ConstraintLayout, and each also has its own id.
   */
  @NonNull
  public final Group groupWater;

  @NonNull
  public final AppCompatImageButton ibBack;

  /**
   * Despite the ib prefix, this field is an AppCompatTextView, not an image button, so code that
   * treats it as an ImageButton will not compile.
   */
  @NonNull
  public final AppCompatTextView ibEnsure;

  @NonNull
  public final AppCompatImageView ivAntiClockwise;

  @NonNull
  public final AppCompatImageView ivClockwise;

  /**
   * Typed as the library class DirectionHandleView. This binding only stores the reference and
   * calls none of its methods.
   */
  @NonNull
  public final DirectionHandleView joystick;

  /**
   * Looked up through androidx.legacy.v4.R.id.left rather than this app's R class; bind explains
   * why that constant matches the layout.
   */
  @NonNull
  public final View left;

  @NonNull
  public final AppCompatRadioButton rbCapsule;

  @NonNull
  public final AppCompatRadioButton rbCircle;

  @NonNull
  public final AppCompatRadioButton rbFull;

  @NonNull
  public final AppCompatRadioButton rbHole;

  @NonNull
  public final AppCompatRadioButton rbNotch;

  @NonNull
  public final AppCompatRadioButton rbWater;

  /**
   * A RadioGroup keeps at most one of its direct RadioButton children checked at a time, and
   * getCheckedRadioButtonId reports which child that is, or -1 when none is checked.
   */
  @NonNull
  public final RadioGroup rgBorderSettings;

  @NonNull
  public final RadioGroup rgHoleSettings;

  @NonNull
  public final View right;

  /**
   * A RecyclerView shows no items until a layout manager and an adapter are set on it, and this
   * binding sets neither.
   */
  @NonNull
  public final RecyclerView rvBorderStyle;

  @NonNull
  public final RecyclerView rvColor;

  /**
   * SeekBar here is id.loc.caller.ui.view.SeekBar, imported from this app, not
   * android.widget.SeekBar. All sixteen sb fields share this type.
   */
  @NonNull
  public final SeekBar sbBottomRadius;

  @NonNull
  public final SeekBar sbBottomScreen;

  @NonNull
  public final SeekBar sbBottomWidth;

  @NonNull
  public final SeekBar sbHeight;

  @NonNull
  public final SeekBar sbHoleHeight;

  @NonNull
  public final SeekBar sbHoleWidth;

  @NonNull
  public final SeekBar sbSize;

  @NonNull
  public final SeekBar sbSpeed;

  @NonNull
  public final SeekBar sbTopRadius;

  @NonNull
  public final SeekBar sbTopScreen;

  @NonNull
  public final SeekBar sbTopWidth;

  @NonNull
  public final SeekBar sbWaterBottomRadius;

  @NonNull
  public final SeekBar sbWaterHeight;

  @NonNull
  public final SeekBar sbWaterTopRadius;

  @NonNull
  public final SeekBar sbWaterTopWidth;

  @NonNull
  public final SeekBar sbWidth;

  /**
   * Plain View, like the bg fields. The binding requires only that an element with this id exists
   * somewhere under the root.
   */
  @NonNull
  public final View shadowBorderSettings;

  @NonNull
  public final View shadowBorderStyle;

  @NonNull
  public final View shadowColorList;

  @NonNull
  public final View shadowRunStyle;

  @NonNull
  public final View shadowScreenShape;

  /**
   * android.widget.Space draws nothing and only takes up room in the layout. The space fields
   * follow the text order of their names, which is why space10 comes before space2, and there is
   * no space4, space6, space7 or space9.
   */
  @NonNull
  public final Space space0;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space10;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final Space space5;

  @NonNull
  public final Space space8;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceHole;

  @NonNull
  public final Space spaceJoystick;

  @NonNull
  public final Space spaceWater5;

  /**
   * Typed TextView, so any TextView subclass at this id is accepted, including AppCompatTextView.
   */
  @NonNull
  public final TextView tvAntiClockwise;

  @NonNull
  public final TextView tvBorderColor;

  @NonNull
  public final TextView tvBorderSettings;

  @NonNull
  public final TextView tvBorderStyle;

  @NonNull
  public final TextView tvBottomRadius;

  @NonNull
  public final TextView tvBottomScreen;

  @NonNull
  public final TextView tvBottomWidth;

  @NonNull
  public final TextView tvCapsule;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvClockwise;

  @NonNull
  public final TextView tvCreating;

  @NonNull
  public final TextView tvFull;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHole;

  @NonNull
  public final TextView tvHoleHeight;

  @NonNull
  public final TextView tvHoleSettings;

  @NonNull
  public final TextView tvHoleWidth;

  @NonNull
  public final TextView tvNotch;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRunStyle;

  @NonNull
  public final TextView tvScreenShape;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTopRadius;

  @NonNull
  public final TextView tvTopScreen;

  @NonNull
  public final TextView tvTopWidth;

  @NonNull
  public final TextView tvWater;

  @NonNull
  public final TextView tvWaterBottomRadius;

  @NonNull
  public final TextView tvWaterHeight;

  @NonNull
  public final TextView tvWaterTopRadius;

  @NonNull
  public final TextView tvWaterTopWidth;

  @NonNull
  public final TextView tvWidth;

  /**
   * Looked up through androidx.appcompat.R.id.up rather than this app's R class; bind explains why
   * that constant matches the layout.
   */
  @NonNull
  public final View up;

  public ActivityEdgeLightingEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgBorderSettings, @NonNull View bgBorderStyle, @NonNull View bgColorList,
      @NonNull ImageView bgJoystick, @NonNull ImageView bgJoystickInner, @NonNull View bgRunStyle,
      @NonNull ConstraintLayout bgScreenShape, @NonNull View bgTop,
      @NonNull ConstraintLayout clHoleSize, @NonNull View down,
      @NonNull MarqueeCircleWithShapeView edgeLighting, @NonNull Guideline glTvCapsule,
      @NonNull Guideline glTvCircle, @NonNull Group groupHole, @NonNull Group groupHoleSize,
      @NonNull Group groupHoleWH, @NonNull Group groupNotch, @NonNull Group groupWater,
      @NonNull AppCompatImageButton ibBack, @NonNull AppCompatTextView ibEnsure,
      @NonNull AppCompatImageView ivAntiClockwise, @NonNull AppCompatImageView ivClockwise,
      @NonNull DirectionHandleView joystick, @NonNull View left,
      @NonNull AppCompatRadioButton rbCapsule, @NonNull AppCompatRadioButton rbCircle,
      @NonNull AppCompatRadioButton rbFull, @NonNull AppCompatRadioButton rbHole,
      @NonNull AppCompatRadioButton rbNotch, @NonNull AppCompatRadioButton rbWater,
      @NonNull RadioGroup rgBorderSettings, @NonNull RadioGroup rgHoleSettings,
      @NonNull View right, @NonNull RecyclerView rvBorderStyle, @NonNull RecyclerView rvColor,
      @NonNull SeekBar sbBottomRadius, @NonNull SeekBar sbBottomScreen,
      @NonNull SeekBar sbBottomWidth, @NonNull SeekBar sbHeight, @NonNull SeekBar sbHoleHeight,
      @NonNull SeekBar sbHoleWidth, @NonNull SeekBar sbSize, @NonNull SeekBar sbSpeed,
      @NonNull SeekBar sbTopRadius, @NonNull SeekBar sbTopScreen, @NonNull SeekBar sbTopWidth,
      @NonNull SeekBar sbWaterBottomRadius, @NonNull SeekBar sbWaterHeight,
      @NonNull SeekBar sbWaterTopRadius, @NonNull SeekBar sbWaterTopWidth,
      @NonNull SeekBar sbWidth, @NonNull View shadowBorderSettings, @NonNull View shadowBorderStyle,
      @NonNull View shadowColorList, @NonNull View shadowRunStyle, @NonNull View shadowScreenShape,
      @NonNull Space space0, @NonNull Space space1, @NonNull Space space10, @NonNull Space space2,
      @NonNull Space space3, @NonNull Space space5, @NonNull Space space8,
      @NonNull Space spaceBottom, @NonNull Space spaceHole, @NonNull Space spaceJoystick,
      @NonNull Space spaceWater5, @NonNull TextView tvAntiClockwise, @NonNull TextView tvBorderColor,
      @NonNull TextView tvBorderSettings, @NonNull TextView tvBorderStyle,
      @NonNull TextView tvBottomRadius, @NonNull TextView tvBottomScreen,
      @NonNull TextView tvBottomWidth, @NonNull TextView tvCapsule, @NonNull TextView tvCircle,
      @NonNull TextView tvClockwise, @NonNull TextView tvCreating, @NonNull TextView tvFull,
      @NonNull TextView tvHeight, @NonNull TextView tvHole, @NonNull TextView tvHoleHeight,
      @NonNull TextView tvHoleSettings, @NonNull TextView tvHoleWidth, @NonNull TextView tvNotch,
      @NonNull TextView tvPosition, @NonNull TextView tvRunStyle, @NonNull TextView tvScreenShape,
      @NonNull TextView tvSize, @NonNull TextView tvSpeed, @NonNull TextView tvTopRadius,
      @NonNull TextView tvTopScreen, @NonNull TextView tvTopWidth, @NonNull TextView tvWater,
      @NonNull TextView tvWaterBottomRadius, @NonNull TextView tvWaterHeight,
      @NonNull TextView tvWaterTopRadius, @NonNull TextView tvWaterTopWidth,
      @NonNull TextView tvWidth, @NonNull View up) {
    this.rootView = rootView;
    this.bgBorderSettings = bgBorderSettings;
    this.bgBorderStyle = bgBorderStyle;
    this.bgColorList = bgColorList;
    this.bgJoystick = bgJoystick;
    this.bgJoystickInner = bgJoystickInner;
    this.bgRunStyle = bgRunStyle;
    this.bgScreenShape = bgScreenShape;
    this.bgTop = bgTop;
    this.clHoleSize = clHoleSize;
    this.down = down;
    this.edgeLighting = edgeLighting;
    this.glTvCapsule = glTvCapsule;
    this.glTvCircle = glTvCircle;
    this.groupHole = groupHole;
    this.groupHoleSize = groupHoleSize;
    this.groupHoleWH = groupHoleWH;
    this.groupNotch = groupNotch;
    this.groupWater = groupWater;
    this.ibBack = ibBack;
    this.ibEnsure = ibEnsure;
    this.ivAntiClockwise = ivAntiClockwise;
    this.ivClockwise = ivClockwise;
    this.joystick = joystick;
    this.left = left;
    this.rbCapsule = rbCapsule;
    this.rbCircle = rbCircle;
    this.rbFull = rbFull;
    this.rbHole = rbHole;
    this.rbNotch = rbNotch;
    this.rbWater = rbWater;
    this.rgBorderSettings = rgBorderSettings;
    this.rgHoleSettings = rgHoleSettings;
    this.right = right;
    this.rvBorderStyle = rvBorderStyle;
    this.rvColor = rvColor;
    this.sbBottomRadius = sbBottomRadius;
    this.sbBottomScreen = sbBottomScreen;
    this.sbBottomWidth = sbBottomWidth;
    this.sbHeight = sbHeight;
    this.sbHoleHeight = sbHoleHeight;
    this.sbHoleWidth = sbHoleWidth;
    this.sbSize = sbSize;
    this.sbSpeed = sbSpeed;
    this.sbTopRadius = sbTopRadius;
    this.sbTopScreen = sbTopScreen;
    this.sbTopWidth = sbTopWidth;
    this.sbWaterBottomRadius = sbWaterBottomRadius;
    this.sbWaterHeight = sbWaterHeight;
    this.sbWaterTopRadius = sbWaterTopRadius;
    this.sbWaterTopWidth = sbWaterTopWidth;
    this.sbWidth = sbWidth;
    this.shadowBorderSettings = shadowBorderSettings;
    this.shadowBorderStyle = shadowBorderStyle;
    this.shadowColorList = shadowColorList;
    this.shadowRunStyle = shadowRunStyle;
    this.shadowScreenShape = shadowScreenShape;
    this.space0 = space0;
    this.space1 = space1;
    this.space10 = space10;
    this.space2 = space2;
    this.space3 = space3;
    this.space5 = space5;
    this.space8 = space8;
    this.spaceBottom = spaceBottom;
    this.spaceHole = spaceHole;
    this.spaceJoystick = spaceJoystick;
    this.spaceWater5 = spaceWater5;
    this.tvAntiClockwise = tvAntiClockwise;
    this.tvBorderColor = tvBorderColor;
    this.tvBorderSettings = tvBorderSettings;
    this.tvBorderStyle = tvBorderStyle;
    this.tvBottomRadius = tvBottomRadius;
    this.tvBottomScreen = tvBottomScreen;
    this.tvBottomWidth = tvBottomWidth;
    this.tvCapsule = tvCapsule;
    this.tvCircle = tvCircle;
    this.tvClockwise = tvClockwise;
    this.tvCreating = tvCreating;
    this.tvFull = tvFull;
    this.tvHeight = tvHeight;
    this.tvHole = tvHole;
    this.tvHoleHeight = tvHoleHeight;
    this.tvHoleSettings = tvHoleSettings;
    this.tvHoleWidth = tvHoleWidth;
    this.tvNotch = tvNotch;
    this.tvPosition = tvPosition;
    this.tvRunStyle = tvRunStyle;
    this.tvScreenShape = tvScreenShape;
    this.tvSize = tvSize;
    this.tvSpeed = tvSpeed;
    this.tvTopRadius = tvTopRadius;
    this.tvTopScreen = tvTopScreen;
    this.tvTopWidth = tvTopWidth;
    this.tvWater = tvWater;
    this.tvWaterBottomRadius = tvWaterBottomRadius;
    this.tvWaterHeight = tvWaterHeight;
    this.tvWaterTopRadius = tvWaterTopRadius;
    this.tvWaterTopWidth = tvWaterTopWidth;
    this.tvWidth = tvWidth;
    this.up = up;
  }

  /**
   * Returns the same ConstraintLayout that bind received. The return type narrows View from
   * ViewBinding, so callers get a ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params from a parent are applied to the root; the caller
   * attaches getRoot() itself, for example through setContentView.
   */
  @NonNull
  public static ActivityEdgeLightingEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When attachToParent is true, parent must
   * be non-null.
   */
  @NonNull
  public static ActivityEdgeLightingEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. With true, LayoutInflater.inflate returns the parent
    // rather than the new layout root, and bind needs the root. Passing parent still lets the
    // inflater build layout params for the root that suit the parent's type.
    View root = inflater.inflate(R.layout.activity_edge_lighting_edit, parent, false);
    // Attaches only after inflation has finished. If attachToParent is true and parent is null,
    // this addView call runs on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if it throws for a missing view, the root has
    // already been added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one built by inflate, as long as the root is a
   * ConstraintLayout that contains every required id. findViewById searches the root itself and
   * all its descendants and returns the first match, so a duplicated id binds whichever view that
   * search reaches first.
   */
  @NonNull
  public static ActivityEdgeLightingEditBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. Each step assigns it before calling findViewById, so
    // after a break it still identifies the view that was not found.
    int id;
    // A labeled block rather than nested ifs: any null lookup breaks out to the throw after the
    // block. The block ends in a return, so the code after it runs only through a break.
    missingId: {
      id = R.id.bg_border_settings;
      // The lookups run in the order listed, and that order decides which id is reported when
      // several are missing. Example: if bg_border_style and tv_width are both absent, the break
      // at bg_border_style fires first and only that name appears in the message.
      View bgBorderSettings = rootView.findViewById(id);
      if (bgBorderSettings == null) {
        break missingId;
      }

      id = R.id.bg_border_style;
      View bgBorderStyle = rootView.findViewById(id);
      if (bgBorderStyle == null) {
        break missingId;
      }

      id = R.id.bg_color_list;
      View bgColorList = rootView.findViewById(id);
      if (bgColorList == null) {
        break missingId;
      }

      id = R.id.bg_joystick;
      // findViewById is generic, so the result is cast to the local's declared type. If the
      // element with this id is not an ImageView, a ClassCastException is thrown here instead of
      // the NullPointerException at the end.
      ImageView bgJoystick = rootView.findViewById(id);
      if (bgJoystick == null) {
        break missingId;
      }

      id = R.id.bg_joystick_inner;
      ImageView bgJoystickInner = rootView.findViewById(id);
      if (bgJoystickInner == null) {
        break missingId;
      }

      id = R.id.bg_run_style;
      View bgRunStyle = rootView.findViewById(id);
      if (bgRunStyle == null) {
        break missingId;
      }

      id = R.id.bg_screen_shape;
      // Same cast rule as the other typed lookups, but with ConstraintLayout: a FrameLayout or
      // other ViewGroup with id bg_screen_shape fails here with ClassCastException.
      ConstraintLayout bgScreenShape = rootView.findViewById(id);
      if (bgScreenShape == null) {
        break missingId;
      }

      id = R.id.bg_top;
      View bgTop = rootView.findViewById(id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.cl_hole_size;
      ConstraintLayout clHoleSize = rootView.findViewById(id);
      if (clHoleSize == null) {
        break missingId;
      }

      id = R.id.down;
      View down = rootView.findViewById(id);
      if (down == null) {
        break missingId;
      }

      id = R.id.edge_lighting;
      MarqueeCircleWithShapeView edgeLighting = rootView.findViewById(id);
      if (edgeLighting == null) {
        break missingId;
      }

      id = R.id.gl_tv_capsule;
      Guideline glTvCapsule = rootView.findViewById(id);
      if (glTvCapsule == null) {
        break missingId;
      }

      id = R.id.gl_tv_circle;
      Guideline glTvCircle = rootView.findViewById(id);
      if (glTvCircle == null) {
        break missingId;
      }

      id = R.id.group_hole;
      // Group and Guideline are View subclasses placed in the view tree, so findViewById finds
      // them by id like ordinary views.
      Group groupHole = rootView.findViewById(id);
      if (groupHole == null) {
        break missingId;
      }

      id = R.id.group_hole_size;
      Group groupHoleSize = rootView.findViewById(id);
      if (groupHoleSize == null) {
        break missingId;
      }

      id = R.id.group_hole_w_h;
      Group groupHoleWH = rootView.findViewById(id);
      if (groupHoleWH == null) {
        break missingId;
      }

      id = R.id.group_notch;
      Group groupNotch = rootView.findViewById(id);
      if (groupNotch == null) {
        break missingId;
      }

      id = R.id.group_water;
      Group groupWater = rootView.findViewById(id);
      if (groupWater == null) {
        break missingId;
      }

      id = R.id.ib_back;
      AppCompatImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_ensure;
      // Assigned to AppCompatTextView, so the element with id ib_ensure must be that class or a
      // subclass, whatever its id prefix suggests.
      AppCompatTextView ibEnsure = rootView.findViewById(id);
      if (ibEnsure == null) {
        break missingId;
      }

      id = R.id.iv_anti_clockwise;
      AppCompatImageView ivAntiClockwise = rootView.findViewById(id);
      if (ivAntiClockwise == null) {
        break missingId;
      }

      id = R.id.iv_clockwise;
      AppCompatImageView ivClockwise = rootView.findViewById(id);
      if (ivClockwise == null) {
        break missingId;
      }

      id = R.id.joystick;
      DirectionHandleView joystick = rootView.findViewById(id);
      if (joystick == null) {
        break missingId;
      }

      // left, right and up use R constants from library modules that declare ids with the same
      // names. Resource merging gives each id name one value in the final app, so these constants
      // equal the ids on the layout's views with those names.
      id = androidx.legacy.v4.R.id.left;
      View left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.rb_capsule;
      AppCompatRadioButton rbCapsule = rootView.findViewById(id);
      if (rbCapsule == null) {
        break missingId;
      }

      id = R.id.rb_circle;
      AppCompatRadioButton rbCircle = rootView.findViewById(id);
      if (rbCircle == null) {
        break missingId;
      }

      id = R.id.rb_full;
      AppCompatRadioButton rbFull = rootView.findViewById(id);
      if (rbFull == null) {
        break missingId;
      }

      id = R.id.rb_hole;
      AppCompatRadioButton rbHole = rootView.findViewById(id);
      if (rbHole == null) {
        break missingId;
      }

      id = R.id.rb_notch;
      AppCompatRadioButton rbNotch = rootView.findViewById(id);
      if (rbNotch == null) {
        break missingId;
      }

      id = R.id.rb_water;
      AppCompatRadioButton rbWater = rootView.findViewById(id);
      if (rbWater == null) {
        break missingId;
      }

      id = R.id.rg_border_settings;
      RadioGroup rgBorderSettings = rootView.findViewById(id);
      if (rgBorderSettings == null) {
        break missingId;
      }

      id = R.id.rg_hole_settings;
      RadioGroup rgHoleSettings = rootView.findViewById(id);
      if (rgHoleSettings == null) {
        break missingId;
      }

      // Same approach as left: the constant comes from androidx.legacy.v4.R, and after merging it
      // has the same value as this app's id named right.
      id = androidx.legacy.v4.R.id.right;
      View right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.rv_border_style;
      RecyclerView rvBorderStyle = rootView.findViewById(id);
      if (rvBorderStyle == null) {
        break missingId;
      }

      id = R.id.rv_color;
      RecyclerView rvColor = rootView.findViewById(id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.sb_bottom_radius;
      // The cast targets id.loc.caller.ui.view.SeekBar. An element with this id declared as
      // android.widget.SeekBar, or as any class that does not extend the imported SeekBar, fails
      // here with ClassCastException.
      SeekBar sbBottomRadius = rootView.findViewById(id);
      if (sbBottomRadius == null) {
        break missingId;
      }

      id = R.id.sb_bottom_screen;
      SeekBar sbBottomScreen = rootView.findViewById(id);
      if (sbBottomScreen == null) {
        break missingId;
      }

      id = R.id.sb_bottom_width;
      SeekBar sbBottomWidth = rootView.findViewById(id);
      if (sbBottomWidth == null) {
        break missingId;
      }

      id = R.id.sb_height;
      SeekBar sbHeight = rootView.findViewById(id);
      if (sbHeight == null) {
        break missingId;
      }

      id = R.id.sb_hole_height;
      SeekBar sbHoleHeight = rootView.findViewById(id);
      if (sbHoleHeight == null) {
        break missingId;
      }

      id = R.id.sb_hole_width;
      SeekBar sbHoleWidth = rootView.findViewById(id);
      if (sbHoleWidth == null) {
        break missingId;
      }

      id = R.id.sb_size;
      SeekBar sbSize = rootView.findViewById(id);
      if (sbSize == null) {
        break missingId;
      }

      id = R.id.sb_speed;
      SeekBar sbSpeed = rootView.findViewById(id);
      if (sbSpeed == null) {
        break missingId;
      }

      id = R.id.sb_top_radius;
      SeekBar sbTopRadius = rootView.findViewById(id);
      if (sbTopRadius == null) {
        break missingId;
      }

      id = R.id.sb_top_screen;
      SeekBar sbTopScreen = rootView.findViewById(id);
      if (sbTopScreen == null) {
        break missingId;
      }

      id = R.id.sb_top_width;
      SeekBar sbTopWidth = rootView.findViewById(id);
      if (sbTopWidth == null) {
        break missingId;
      }

      id = R.id.sb_water_bottom_radius;
      SeekBar sbWaterBottomRadius = rootView.findViewById(id);
      if (sbWaterBottomRadius == null) {
        break missingId;
      }

      id = R.id.sb_water_height;
      SeekBar sbWaterHeight = rootView.findViewById(id);
      if (sbWaterHeight == null) {
        break missingId;
      }

      id = R.id.sb_water_top_radius;
      SeekBar sbWaterTopRadius = rootView.findViewById(id);
      if (sbWaterTopRadius == null) {
        break missingId;
      }

      id = R.id.sb_water_top_width;
      SeekBar sbWaterTopWidth = rootView.findViewById(id);
      if (sbWaterTopWidth == null) {
        break missingId;
      }

      id = R.id.sb_width;
      SeekBar sbWidth = rootView.findViewById(id);
      if (sbWidth == null) {
        break missingId;
      }

      id = R.id.shadow_border_settings;
      View shadowBorderSettings = rootView.findViewById(id);
      if (shadowBorderSettings == null) {
        break missingId;
      }

      id = R.id.shadow_border_style;
      View shadowBorderStyle = rootView.findViewById(id);
      if (shadowBorderStyle == null) {
        break missingId;
      }

      id = R.id.shadow_color_list;
      View shadowColorList = rootView.findViewById(id);
      if (shadowColorList == null) {
        break missingId;
      }

      id = R.id.shadow_run_style;
      View shadowRunStyle = rootView.findViewById(id);
      if (shadowRunStyle == null) {
        break missingId;
      }

      id = R.id.shadow_screen_shape;
      View shadowScreenShape = rootView.findViewById(id);
      if (shadowScreenShape == null) {
        break missingId;
      }

      id = R.id.space0;
      // Space is a View subclass placed in the tree, so findViewById finds it even though it draws
      // nothing.
      Space space0 = rootView.findViewById(id);
      if (space0 == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = rootView.findViewById(id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space10;
      Space space10 = rootView.findViewById(id);
      if (space10 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = rootView.findViewById(id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.space3;
      Space space3 = rootView.findViewById(id);
      if (space3 == null) {
        break missingId;
      }

      id = R.id.space5;
      Space space5 = rootView.findViewById(id);
      if (space5 == null) {
        break missingId;
      }

      id = R.id.space8;
      Space space8 = rootView.findViewById(id);
      if (space8 == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = rootView.findViewById(id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.space_hole;
      Space spaceHole = rootView.findViewById(id);
      if (spaceHole == null) {
        break missingId;
      }

      id = R.id.space_joystick;
      Space spaceJoystick = rootView.findViewById(id);
      if (spaceJoystick == null) {
        break missingId;
      }

      id = R.id.space_water5;
      Space spaceWater5 = rootView.findViewById(id);
      if (spaceWater5 == null) {
        break missingId;
      }

      id = R.id.tv_anti_clockwise;
      TextView tvAntiClockwise = rootView.findViewById(id);
      if (tvAntiClockwise == null) {
        break missingId;
      }

      id = R.id.tv_border_color;
      TextView tvBorderColor = rootView.findViewById(id);
      if (tvBorderColor == null) {
        break missingId;
      }

      id = R.id.tv_border_settings;
      TextView tvBorderSettings = rootView.findViewById(id);
      if (tvBorderSettings == null) {
        break missingId;
      }

      id = R.id.tv_border_style;
      TextView tvBorderStyle = rootView.findViewById(id);
      if (tvBorderStyle == null) {
        break missingId;
      }

      id = R.id.tv_bottom_radius;
      TextView tvBottomRadius = rootView.findViewById(id);
      if (tvBottomRadius == null) {
        break missingId;
      }

      id = R.id.tv_bottom_screen;
      TextView tvBottomScreen = rootView.findViewById(id);
      if (tvBottomScreen == null) {
        break missingId;
      }

      id = R.id.tv_bottom_width;
      TextView tvBottomWidth = rootView.findViewById(id);
      if (tvBottomWidth == null) {
        break missingId;
      }

      id = R.id.tv_capsule;
      TextView tvCapsule = rootView.findViewById(id);
      if (tvCapsule == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      TextView tvCircle = rootView.findViewById(id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_clockwise;
      TextView tvClockwise = rootView.findViewById(id);
      if (tvClockwise == null) {
        break missingId;
      }

      id = R.id.tv_creating;
      TextView tvCreating = rootView.findViewById(id);
      if (tvCreating == null) {
        break missingId;
      }

      id = R.id.tv_full;
      TextView tvFull = rootView.findViewById(id);
      if (tvFull == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = rootView.findViewById(id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_hole;
      TextView tvHole = rootView.findViewById(id);
      if (tvHole == null) {
        break missingId;
      }

      id = R.id.tv_hole_height;
      TextView tvHoleHeight = rootView.findViewById(id);
      if (tvHoleHeight == null) {
        break missingId;
      }

      id = R.id.tv_hole_settings;
      TextView tvHoleSettings = rootView.findViewById(id);
      if (tvHoleSettings == null) {
        break missingId;
      }

      id = R.id.tv_hole_width;
      TextView tvHoleWidth = rootView.findViewById(id);
      if (tvHoleWidth == null) {
        break missingId;
      }

      id = R.id.tv_notch;
      TextView tvNotch = rootView.findViewById(id);
      if (tvNotch == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_run_style;
      TextView tvRunStyle = rootView.findViewById(id);
      if (tvRunStyle == null) {
        break missingId;
      }

      id = R.id.tv_screen_shape;
      TextView tvScreenShape = rootView.findViewById(id);
      if (tvScreenShape == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_top_radius;
      TextView tvTopRadius = rootView.findViewById(id);
      if (tvTopRadius == null) {
        break missingId;
      }

      id = R.id.tv_top_screen;
      TextView tvTopScreen = rootView.findViewById(id);
      if (tvTopScreen == null) {
        break missingId;
      }

      id = R.id.tv_top_width;
      TextView tvTopWidth = rootView.findViewById(id);
      if (tvTopWidth == null) {
        break missingId;
      }

      id = R.id.tv_water;
      TextView tvWater = rootView.findViewById(id);
      if (tvWater == null) {
        break missingId;
      }

      id = R.id.tv_water_bottom_radius;
      TextView tvWaterBottomRadius = rootView.findViewById(id);
      if (tvWaterBottomRadius == null) {
        break missingId;
      }

      id = R.id.tv_water_height;
      TextView tvWaterHeight = rootView.findViewById(id);
      if (tvWaterHeight == null) {
        break missingId;
      }

      id = R.id.tv_water_top_radius;
      TextView tvWaterTopRadius = rootView.findViewById(id);
      if (tvWaterTopRadius == null) {
        break missingId;
      }

      id = R.id.tv_water_top_width;
      TextView tvWaterTopWidth = rootView.findViewById(id);
      if (tvWaterTopWidth == null) {
        break missingId;
      }

      id = R.id.tv_width;
      TextView tvWidth = rootView.findViewById(id);
      if (tvWidth == null) {
        break missingId;
      }

      // Taken from androidx.appcompat.R instead of this app's R, as explained at left; a missing
      // up view is reported like any other.
      id = androidx.appcompat.R.id.up;
      View up = rootView.findViewById(id);
      if (up == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast of rootView runs after all the
      // lookups, so a root that is not a ConstraintLayout but contains every id fails here with
      // ClassCastException rather than at the first lookup.
      return new ActivityEdgeLightingEditBinding((ConstraintLayout) rootView, bgBorderSettings,
          bgBorderStyle, bgColorList, bgJoystick, bgJoystickInner, bgRunStyle, bgScreenShape,
          bgTop, clHoleSize, down, edgeLighting, glTvCapsule, glTvCircle, groupHole, groupHoleSize,
          groupHoleWH, groupNotch, groupWater, ibBack, ibEnsure, ivAntiClockwise, ivClockwise,
          joystick, left, rbCapsule, rbCircle, rbFull, rbHole, rbNotch, rbWater, rgBorderSettings,
          rgHoleSettings, right, rvBorderStyle, rvColor, sbBottomRadius, sbBottomScreen,
          sbBottomWidth, sbHeight, sbHoleHeight, sbHoleWidth, sbSize, sbSpeed, sbTopRadius,
          sbTopScreen, sbTopWidth, sbWaterBottomRadius, sbWaterHeight, sbWaterTopRadius,
          sbWaterTopWidth, sbWidth, shadowBorderSettings, shadowBorderStyle, shadowColorList,
          shadowRunStyle, shadowScreenShape, space0, space1, space10, space2, space3, space5, space8,
          spaceBottom, spaceHole, spaceJoystick, spaceWater5, tvAntiClockwise, tvBorderColor,
          tvBorderSettings, tvBorderStyle, tvBottomRadius, tvBottomScreen, tvBottomWidth, tvCapsule,
          tvCircle, tvClockwise, tvCreating, tvFull, tvHeight, tvHole, tvHoleHeight, tvHoleSettings,
          tvHoleWidth, tvNotch, tvPosition, tvRunStyle, tvScreenShape, tvSize, tvSpeed, tvTopRadius,
          tvTopScreen, tvTopWidth, tvWater, tvWaterBottomRadius, tvWaterHeight, tvWaterTopRadius,
          tvWaterTopWidth, tvWidth, up);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message names the missing view instead of showing a number. Resources.getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, and neither inflate overload catches it, so it reaches
    // the caller. Example: a layout with no tv_speed element produces a message ending in
    // id/tv_speed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
