/*
 * Lays out a native ad template with the media view on top. Below it sits a white vertical panel
 * holding the title and description block, followed by the call-to-action button. Both paddings
 * are fixed at class load from the screen density.
 */
package com;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class NativeAdLayout2 extends BaseAdTemplate {
    public static final int PADDING;
    public static final int INNER_PADDING;

    static {
        float f = DeviceMetrics.density;
        // Density-independent sizes in pixels: at density 3.0, PADDING is 60 and INNER_PADDING is
        // 48, and the cast drops fractions.
        PADDING = (int) (20.0f * f);
        INNER_PADDING = (int) (16.0f * f);
    }

    public NativeAdLayout2(AdContext adContext, AdDataBundle adData, String placementId, com.facebook.ads.internal.view.e.a.a onAdClickListener) {
        super(adContext, adData, false, placementId, onAdClickListener);
    }

    @Override
    public void buildLayout(Context context) {
        TitleDescContainer titleContainer = getTitleDescContainer();
        titleContainer.setAlignment(3);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and the content's height.
        titleContainer.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
        // Only the bottom gets padding, which separates the text from the button below it.
        titleContainer.setPadding(0, 0, 0, PADDING);

        RelativeLayout.LayoutParams buttonLayoutParams = new RelativeLayout.LayoutParams(-1, -2);
        getCtaButton().setLayoutParams(buttonLayoutParams);

        LinearLayout buttonContainer = new LinearLayout(context);
        buttonContainer.setBackground(new ColorDrawable(Color.WHITE));
        RelativeLayout.LayoutParams buttonContainerParams = new RelativeLayout.LayoutParams(-1, -2);
        // Rule 3 is RelativeLayout.BELOW, so the panel sits under the media container, found by
        // its id.
        buttonContainerParams.addRule(3, getMediaContainer().getId());
        buttonContainer.setLayoutParams(buttonContainerParams);
        buttonContainer.setOrientation(LinearLayout.VERTICAL);
        buttonContainer.setPadding(INNER_PADDING, INNER_PADDING, INNER_PADDING, INNER_PADDING);

        // The title block goes first, so the button appears beneath it in the vertical panel.
        buttonContainer.addView(titleContainer);
        buttonContainer.addView(getCtaButton());
        // The media container and then the panel are added to this layout, with the panel placed
        // by its BELOW rule rather than by the order of addition.
        addView(getMediaContainer());
        addView(buttonContainer);
    }
}
