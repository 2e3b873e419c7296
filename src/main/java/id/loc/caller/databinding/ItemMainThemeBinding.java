/*
 * Binds the item_main_theme layout's thirteen child views to typed final fields, which callers use
 * instead of repeated lookups. The set of views, their types and the order they are searched match
 * the live theme item binding; only the layout resource differs. inflate creates the tree and
 * passes its root to bind. bind stops at the first id it cannot find, throwing with that id's
 * name, and otherwise builds the binding. The constructor performs no checks of its own.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView;
import com.mobile.number.locator.phone.caller.location.R;
import com.opensource.svgaplayer.SVGAImageView;

import id.loc.caller.ui.view.FullVideoView;

public final class ItemMainThemeBinding implements ViewBinding {
  /**
   * The outermost view returned by getRoot; it reaches this field only through the
   * ConstraintLayout cast in bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cv;

  @NonNull
  public final AppCompatImageView dial;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final AppCompatImageView ivFg;

  @NonNull
  public final AppCompatImageView ivNetTheme;

  @NonNull
  public final ImageView ivTheme;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final AppCompatImageView refuse;

  @NonNull
  public final MarqueeCircleWithShapeView shapeView;

  @NonNull
  public final SVGAImageView svgaIv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final FullVideoView videoView;

  /**
   * Each argument is stored as is, so code calling the constructor directly, rather than bind, is
   * responsible for the non-null promise of the fields.
   */
  public ItemMainThemeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cv,
      @NonNull AppCompatImageView dial, @NonNull ImageView ivCheck, @NonNull AppCompatImageView ivFg,
      @NonNull AppCompatImageView ivNetTheme, @NonNull ImageView ivTheme,
      @NonNull ImageView profile, @NonNull AppCompatImageView refuse,
      @NonNull MarqueeCircleWithShapeView shapeView, @NonNull SVGAImageView svgaIv,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull FullVideoView videoView) {
    this.rootView = rootView;
    this.cv = cv;
    this.dial = dial;
    this.ivCheck = ivCheck;
    this.ivFg = ivFg;
    this.ivNetTheme = ivNetTheme;
    this.ivTheme = ivTheme;
    this.profile = profile;
    this.refuse = refuse;
    this.shapeView = shapeView;
    this.svgaIv = svgaIv;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the layout root; parent, when present,
    // only provides layout params, and attaching is done next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainThemeBinding bind(@NonNull View rootView) {
    // Before each search id is updated to the id being looked up, so a break reports the first
    // missing view in the order cv, dial, iv_check, and so on through video_view.
    int id;
    missingId: {
      id = R.id.cv;
      // The assignment casts the result to the variable's type, so a view of the wrong class under
      // this id throws ClassCastException here instead of breaking out.
      CardView cv = rootView.findViewById(id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.dial;
      AppCompatImageView dial = rootView.findViewById(id);
      if (dial == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_fg;
      AppCompatImageView ivFg = rootView.findViewById(id);
      if (ivFg == null) {
        break missingId;
      }

      id = R.id.iv_net_theme;
      AppCompatImageView ivNetTheme = rootView.findViewById(id);
      if (ivNetTheme == null) {
        break missingId;
      }

      id = R.id.iv_theme;
      ImageView ivTheme = rootView.findViewById(id);
      if (ivTheme == null) {
        break missingId;
      }

      id = R.id.profile;
      ImageView profile = rootView.findViewById(id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.refuse;
      AppCompatImageView refuse = rootView.findViewById(id);
      if (refuse == null) {
        break missingId;
      }

      id = R.id.shape_view;
      MarqueeCircleWithShapeView shapeView = rootView.findViewById(id);
      if (shapeView == null) {
        break missingId;
      }

      id = R.id.svga_iv;
      SVGAImageView svgaIv = rootView.findViewById(id);
      if (svgaIv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.video_view;
      FullVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs last, after every lookup has succeeded.
      return new ItemMainThemeBinding((ConstraintLayout) rootView, cv, dial, ivCheck, ivFg,
          ivNetTheme, ivTheme, profile, refuse, shapeView, svgaIv, tvName, tvNumber, videoView);
    }
    // Builds the message from the readable resource name of the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
