/*
 * Places the media view across the left half of the screen at full height. A half-width gradient
 * panel goes at the bottom and holds the ad choices view when there is one, and the sponsored
 * badge is added last when present. In a RelativeLayout later children draw over earlier ones, so
 * the badge sits on top. Both width overrides report the same half width.
 */
package com;

import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Ad layout with the media on the left half of the screen and a gradient panel along the bottom.
 */
public class SideBySideAdView extends BaseAdLayout {

    /**
     * Read once from the system display metrics when the class loads and never updated; at 1080 px
     * wide, the media and the panel get 540 px each.
     */
    public static final int screenWidth= Resources.getSystem().getDisplayMetrics().widthPixels;
    public SideBySideAdView(AdComponents layout,AdInfo adInfo) {
        super(layout, adInfo, true);
        RelativeLayout rightLayout = new RelativeLayout(layout.context);
        RelativeLayout.LayoutParams rightPosition =
                new RelativeLayout.LayoutParams(screenWidth/2, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Only a bottom rule is set, so the panel sits at the parent's left edge, over the lower
        // part of the media.
        rightPosition.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // BOTTOM_TOP runs from the first color at the bottom, a partly opaque black, to
        // transparent at the top.
        GradientDrawable background =
                new GradientDrawable(
                        GradientDrawable.Orientation.BOTTOM_TOP,
                        new int[] {0x96000000, 0});
        background.setCornerRadius(0);
        background.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        rightLayout.setBackground(background);
        LinearLayout.LayoutParams rightInnerPosition =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        rightInnerPosition.setMargins(BaseAdLayout.MARGIN, 0, 0, 0);
        LinearLayout.LayoutParams callToActionPosition =
                new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.WRAP_CONTENT);
        callToActionPosition.setMargins(0, 0, 0, 0);
        callToActionPosition.weight = 1;
        if (layout.adChoicesView != null) {
            RelativeLayout.LayoutParams adChoicesPosition =
                    new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            adChoicesPosition.setMargins(0, 0, 0, 0);
            rightLayout.addView(layout.adChoicesView, adChoicesPosition);
        }
        addView(layout.mediaView, new RelativeLayout.LayoutParams(screenWidth/2,RelativeLayout.LayoutParams.MATCH_PARENT){
            {
                addRule(RelativeLayout.CENTER_IN_PARENT);
                addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            }
        });
        addView(rightLayout, rightPosition);

        if (layout.sponsoredView != null) {
            RelativeLayout.LayoutParams sponsoredPosition =
                    new RelativeLayout.LayoutParams(BaseAdLayout.BADGE_SIZE, BaseAdLayout.BADGE_SIZE);
            sponsoredPosition.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            // The top margin adds layout.topOffset to MARGIN, even though the badge is aligned to
            // the bottom.
            sponsoredPosition.setMargins(BaseAdLayout.MARGIN, layout.topOffset + BaseAdLayout.MARGIN,
                    BaseAdLayout.MARGIN, BaseAdLayout.MARGIN);
            addView(layout.sponsoredView, sponsoredPosition);
        }
    }

    @Override
    public boolean hasExactMediaWidth() {
        return true;
    }
    @Override
    public int getExactMediaWidthIfAvailable() {
        return screenWidth / 2;
    }
}
