/*
 * Builds an ad row: a RelativeLayout holds a square icon on the left and a header view to its
 * right, and an action button is created hidden and only added to this LinearLayout by
 * setLayoutOrientation. That method also chooses a vertical or horizontal stack. setInfo fills the
 * header and button text and loads the icon at itemSize pixels. All child views exist once the
 * constructor returns, so setInfo and setLayoutOrientation can run in either order.
 */
package com;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.HashMap;

public class AdItemView extends LinearLayout {

    public final RelativeLayout contentLayout;
    public final ImageView iconView;
    public final AdHeaderView mediaView;
    public final AdActionButton actionView;
    public final int itemSize;

    /**
     * These are density-scaled pixel sizes, so at density 2.0 margin is 24 px and spacing is 32
     * px; the int cast truncates any fraction.
     */
    public static final int margin = (int) (12 * ViewUtils.density);
    public static final int spacing = (int) (16 * ViewUtils.density);

    public AdItemView(
            Context context,
            int itemSize,
            AdInfo ad,
            PlacementData placementData,
            AdClickHandler.Listener clickListener,
            boolean hideMedia,
            boolean hideIcon,
            AdEventBus eventBus,
            AdTracker ct) {
        super(context);

        this.itemSize = itemSize;

        iconView = new IconImageView(context);
        ViewUtils.setBackgroundColor(iconView, 0);
        // The icon needs a view id because the header's RIGHT_OF rule below refers to
        // iconView.getId().
        ViewUtils.assignViewId(iconView);

        RelativeLayout.LayoutParams iconLayoutParams = new RelativeLayout.LayoutParams(itemSize, itemSize);
        iconLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        iconLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        iconLayoutParams.setMargins(0, 0, margin, 0);
        if (hideIcon) {
            iconView.setVisibility(View.GONE);
        }

        mediaView = new AdHeaderView(context, ad, true, hideMedia, true);
        mediaView.setAlignment(Gravity.START);

        RelativeLayout.LayoutParams rightSideLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        rightSideLayoutParams.addRule(RelativeLayout.RIGHT_OF, iconView.getId());
        rightSideLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);

        // The button is created with a fixed click-event name string and left GONE;
        // setLayoutOrientation adds it to the layout but does not change its visibility.
        actionView = new AdActionButton(
        context, true, false, "com.facebook.ads.rewarded_video.ad_click", ad, placementData, clickListener, eventBus, ct);
        actionView.setVisibility(View.GONE);



        contentLayout = new RelativeLayout(context);
        ViewUtils.assignViewId(contentLayout);
        contentLayout.addView(iconView, iconLayoutParams);
        contentLayout.addView(mediaView, rightSideLayoutParams);

        addView(contentLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));



        // The vertical gradient runs from fully transparent at the top to near-black at the
        // bottom.
        GradientDrawable background =
                new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {0x00000000, 0xff111111});
        background.setCornerRadius(0);
        setBackground(background);
    }

    public void setInfo(RewardedAdInfo ad) {

        mediaView.bind(ad.titleInfo.title, ad.titleInfo.subtitle, null, false, false);
        // An empty extras map is passed, and a new map is made on each call.
        actionView.bind(ad.actionText, ad.actionUrl, new HashMap<String, String>());

        // The loader decodes the icon at itemSize by itemSize, the same square that the icon's
        // layout params reserve.
        ImageLoadTask imageLoader = new ImageLoadTask(iconView);
        imageLoader.targetWidth = itemSize;
        imageLoader.targetHeight = itemSize;
        imageLoader.load(ad.icon.url);
    }

    public void setLayoutOrientation(int orientation) {
        // The action view is detached from any previous parent before it is added here.
       ViewUtils.removeFromParent(actionView);
        // Portrait stacks the content above the action view; any other value, including landscape,
        // puts them side by side.
        setOrientation(orientation == Configuration.ORIENTATION_PORTRAIT ? VERTICAL : HORIZONTAL);
        LinearLayout.LayoutParams contentLayoutParams =
                new LinearLayout.LayoutParams(
                        orientation == Configuration.ORIENTATION_PORTRAIT ? LayoutParams.MATCH_PARENT :0,
                        LayoutParams.WRAP_CONTENT);
        // In the horizontal case the width is 0, so weight 1 gives the content all the width left
        // after the action view.
        contentLayoutParams.weight = 1;
        LinearLayout.LayoutParams actionViewLayoutParams =
                new LinearLayout.LayoutParams(
                        orientation == Configuration.ORIENTATION_PORTRAIT ? LayoutParams.MATCH_PARENT: LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT);
        // Portrait puts spacing above the action view, and other orientations put it to the left;
        // at 32 px spacing, portrait gets a 32 px top margin.
        actionViewLayoutParams.setMargins(orientation == Configuration.ORIENTATION_PORTRAIT ? 0: spacing,orientation ==  Configuration.ORIENTATION_PORTRAIT ?spacing : 0, 0, 0);
        actionViewLayoutParams.gravity = Gravity.BOTTOM;
        contentLayout.setLayoutParams(contentLayoutParams);
        // The removeFromParent call above lets this method run again on each orientation change,
        // because addView rejects a child that already has a parent.
        addView(actionView, actionViewLayoutParams);
    }
}
