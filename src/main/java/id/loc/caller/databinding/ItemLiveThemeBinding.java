/*
 * Binds the thirteen child views of the item_live_theme layout to typed final fields: the card,
 * image views, shape view, SVGA view, text views and video view. Callers then fill an item through
 * these fields instead of searching the tree again. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind searches that root for each id in a fixed order,
 * stops at the first lookup that returns null, and throws with that id's resource name. The
 * constructor checks nothing, so only bind guarantees that every field is non-null.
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

public final class ItemLiveThemeBinding implements ViewBinding {
  /**
   * The layout's outermost view, which getRoot returns; bind casts the root it is given to
   * ConstraintLayout only after every child has been found.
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
   * Stores each reference exactly as given and checks none of them, so a direct caller must pass
   * only non-null views from the same layout.
   */
  public ItemLiveThemeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cv,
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
  public static ItemLiveThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent, so the root gets no layout params from a container
    // and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root rather than the parent, which
    // is what bind expects. A non-null parent still shapes the root's layout params. Attaching
    // happens by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveThemeBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it still holds the id that failed; if
    // several are missing, the earliest in this order (cv first, video_view last) is reported.
    int id;
    missingId: {
      id = R.id.cv;
      // findViewById infers its return type from this variable, so a view of another class under
      // this id throws ClassCastException here rather than reaching the null check.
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

      // This cast runs only after all thirteen lookups succeed, so a root that is not a
      // ConstraintLayout fails last, with ClassCastException.
      return new ItemLiveThemeBinding((ConstraintLayout) rootView, cv, dial, ivCheck, ivFg,
          ivNetTheme, ivTheme, profile, refuse, shapeView, svgaIv, tvName, tvNumber, videoView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; an id
    // with no resource entry would make this call itself throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
