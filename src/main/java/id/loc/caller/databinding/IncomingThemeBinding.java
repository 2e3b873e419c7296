/*
 * Binds the incoming_theme layout to typed fields. Its ConstraintLayout root holds image views,
 * text views, two guidelines, a group, an SVGAImageView, a FullVideoView and a
 * MarqueeCircleWithShapeView. The inflate overloads inflate the layout and pass its root to bind,
 * which looks up all seventeen children by id in a fixed order and returns a holder only when each
 * one is present. Callers reach views through the holder's fields, and getRoot gives the
 * ConstraintLayout to place on screen.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView;
import com.mobile.number.locator.phone.caller.location.R;
import com.opensource.svgaplayer.SVGAImageView;

import id.loc.caller.ui.view.FullVideoView;

public final class IncomingThemeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dial;

  @NonNull
  public final MarqueeCircleWithShapeView edgeLighting;

  /**
   * gl0 and gl1 are Guideline helpers. They take part in ConstraintLayout positioning but draw
   * nothing themselves.
   */
  @NonNull
  public final Guideline gl0;

  @NonNull
  public final Guideline gl1;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing it
   * affects several views at once. Which views it covers is set in the layout file.
   */
  @NonNull
  public final Group groupVideo;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final AppCompatImageView ivCarrier;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final AppCompatImageView refuse;

  @NonNull
  public final SVGAImageView svgaIv;

  @NonNull
  public final AppCompatTextView tvCarrier;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final FullVideoView videoView;

  public IncomingThemeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView dial,
      @NonNull MarqueeCircleWithShapeView edgeLighting, @NonNull Guideline gl0,
      @NonNull Guideline gl1, @NonNull Group groupVideo, @NonNull ImageView ivBg,
      @NonNull AppCompatImageView ivCarrier, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivLocation, @NonNull ImageView ivProfile,
      @NonNull AppCompatImageView refuse, @NonNull SVGAImageView svgaIv,
      @NonNull AppCompatTextView tvCarrier, @NonNull AppCompatTextView tvLocation,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull FullVideoView videoView) {
    this.rootView = rootView;
    this.dial = dial;
    this.edgeLighting = edgeLighting;
    this.gl0 = gl0;
    this.gl1 = gl1;
    this.groupVideo = groupVideo;
    this.ivBg = ivBg;
    this.ivCarrier = ivCarrier;
    this.ivClose = ivClose;
    this.ivLocation = ivLocation;
    this.ivProfile = ivProfile;
    this.refuse = refuse;
    this.svgaIv = svgaIv;
    this.tvCarrier = tvCarrier;
    this.tvLocation = tvLocation;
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
  public static IncomingThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomingThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated layout root is returned rather than parent, while
    // parent can still supply layout params.
    View root = inflater.inflate(R.layout.incoming_theme, parent, false);
    // Attaching is done by hand with addView, so a non-null parent must be supplied whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomingThemeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If dial through refuse are found but svga_iv is not, id holds R.id.svga_iv at the break and
    // the remaining five lookups are skipped.
    missingId: {
      id = R.id.dial;
      AppCompatImageView dial = rootView.findViewById(id);
      if (dial == null) {
        break missingId;
      }

      id = R.id.edge_lighting;
      MarqueeCircleWithShapeView edgeLighting = rootView.findViewById(id);
      if (edgeLighting == null) {
        break missingId;
      }

      // Guidelines and the Group are views in the hierarchy, so findViewById finds them like any
      // other child. A missing one fails the bind the same way.
      id = R.id.gl0;
      Guideline gl0 = rootView.findViewById(id);
      if (gl0 == null) {
        break missingId;
      }

      id = R.id.gl1;
      Guideline gl1 = rootView.findViewById(id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.group_video;
      Group groupVideo = rootView.findViewById(id);
      if (groupVideo == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_carrier;
      AppCompatImageView ivCarrier = rootView.findViewById(id);
      if (ivCarrier == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = rootView.findViewById(id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.refuse;
      AppCompatImageView refuse = rootView.findViewById(id);
      if (refuse == null) {
        break missingId;
      }

      id = R.id.svga_iv;
      SVGAImageView svgaIv = rootView.findViewById(id);
      if (svgaIv == null) {
        break missingId;
      }

      id = R.id.tv_carrier;
      AppCompatTextView tvCarrier = rootView.findViewById(id);
      if (tvCarrier == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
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

      // The root is cast to ConstraintLayout without a check. A different root type raises
      // ClassCastException here, after every child has been found.
      return new IncomingThemeBinding((ConstraintLayout) rootView, dial, edgeLighting, gl0, gl1,
          groupVideo, ivBg, ivCarrier, ivClose, ivLocation, ivProfile, refuse, svgaIv, tvCarrier,
          tvLocation, tvName, tvNumber, videoView);
    }
    // Only reached through a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
