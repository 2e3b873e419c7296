/*
 * Lays out a horizontal row: a kp icon with full-circle corners, ICON_SIZE square with a PADDING
 * gap on its right, followed by a vertical column with a single-line, end-ellipsized title above a
 * subtitle. The constructor builds and attaches every view once, and setPageDetails then fills the
 * icon, title and subtitle from a tg.
 */
package com;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PageItemView extends LinearLayout {
    /**
     * Each size is its base value times vt.b, truncated by the int cast; with vt.b at 2.5,
     * ICON_SIZE is 80 and PADDING is 20.
     */
    public static final int ICON_SIZE = (int) (32 * vt.b);
    public static final int PADDING = (int) (8 * vt.b);
    public kp iconView;
    public TextView titleView;
    public TextView subtitleView;

    public PageItemView(Context context) {
        super(context);

        setGravity(Gravity.CENTER_VERTICAL);

        iconView = new kp(context);
        iconView.setFullCircleCorners(true);

        LinearLayout.LayoutParams iconLp = new LinearLayout.LayoutParams(ICON_SIZE, ICON_SIZE);
        iconLp.setMargins(0, 0, PADDING, 0);
        addView(iconView, iconLp);

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(VERTICAL);

        titleView = new TextView(context);
        // These params belong to the text column added last, not to titleView, so the column fills
        // the width left after the icon and its margin.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        vt.e(titleView, true, 16);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setSingleLine();

        subtitleView = new TextView(context);
        vt.e(subtitleView, false, 14);

        linearLayout.addView(titleView);
        linearLayout.addView(subtitleView);

        addView(linearLayout, lp);
    }

    public void setPageDetails(tg pageDetails) {

        no req = new no(iconView);
        req.j = req.i = ICON_SIZE;
        req.b(pageDetails.b);

        titleView.setText(pageDetails.a);
        subtitleView.setText(pageDetails.d);
    }
}
