/*
 * Wraps children into rows, like text. onMeasure measures each child, counts the rows and stores
 * the tallest child height plus SPACING in rowHeight. onLayout reuses that rowHeight as the step
 * between rows, so it depends on a measure pass having run first.
 */
package com;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays out children left to right, starting a new row when a child does not fit.
 */
public class FlowLayout extends ViewGroup {

    public static final int SPACING = (int) (8 * ViewUtils.density);
    public int rowHeight;

    public FlowLayout(Context context) {
        super(context);
        // With splitting off, a multi-touch gesture is not divided between several children.
        setMotionEventSplittingEnabled(false);
    }

    @SuppressWarnings("SuspiciousNameCombination")
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int x = getPaddingLeft();
        int y = getPaddingTop();

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // A child that would pass the right edge starts a new row at the left padding, one
            // rowHeight lower; each child is followed by SPACING.
            if (x + childWidth > width) {
                x = getPaddingLeft();
                y += rowHeight;
            }

            child.layout(x, y, x + childWidth, y + childHeight);
            x += childWidth + SPACING;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This is the available content size, and each child gets it as an AT_MOST limit.
        int w = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int h = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();

        int x = getPaddingLeft();

        int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.AT_MOST);
        // An empty layout has zero rows, so its measured height is just SPACING plus vertical padding.
        int rows = getChildCount() > 0 ? 1 : 0;
        int myRowHeight = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.AT_MOST), childHeightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // Every row gets the height of the tallest child.
            myRowHeight = Math.max(myRowHeight, childHeight + SPACING);

            if (x + childWidth > w) {
                x = getPaddingLeft();
                rows++;
            }
            x += childWidth + SPACING;
        }
        rowHeight = myRowHeight;

        // Example with SPACING 8 and no padding: width 250 and three children 100 wide and 40 tall
        // put x at 0, then 108, then 216 + 100 > 250 wraps, so rows is 2, rowHeight is 48 and the
        // height is 2 * 48 + 8 = 104.
        setMeasuredDimension(w, rows * rowHeight + SPACING + getPaddingTop() + getPaddingBottom());
    }
}
