/*
 * Builds a full-screen ad container from a background FrameLayout filling the parent, a foreground
 * FrameLayout sized by orientation and pinned to the top, and a NativeAdView centred inside the
 * foreground.
 */
package com;

import android.view.Gravity;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {

	public final NativeAdView adView;

	public NativeAdLayout(AdViewData data, AdPosition pos, int height, int width, AdController.Listener listener) {
		super(data.context);
		// Any orientation other than 1 lays the ad out sideways
		boolean hor = (data.orientation != 1);
		AdViewStyler params = new AdViewStyler(this, 0xc);
		// Sideways, the styler gets the screen height and the given width; upright, the given
		// height and the screen width.
		params.height = hor ? ScreenInfo.metrics.heightPixels : height;
		params.width = hor ? width : ScreenInfo.metrics.widthPixels;
		// Only the first ad in the response supplies the style.
		params.applyStyle(((AdItem) data.response.getAds().get(0)).content.style);
		FrameLayout bg = new FrameLayout(data.context);
		addView(bg, new FrameLayout.LayoutParams(-1, -1));
		bg.setBackgroundColor(0xE623272F);
		FrameLayout fg = new FrameLayout(data.context);
		// -1 is MATCH_PARENT and -2 WRAP_CONTENT: sideways the foreground spans the full height at
		// the given width, upright the full width at the given height.
		FrameLayout.LayoutParams fgParams = new FrameLayout.LayoutParams(
				hor ? width : -1,
				hor ? -1 : height);
		fgParams.gravity = Gravity.TOP;
		addView(fg, fgParams);
		adView = new NativeAdView(data, pos, listener);
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -2);
		lp.gravity = Gravity.CENTER;
		fg.addView(adView, lp);
	}
}
