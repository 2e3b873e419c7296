/*
 * The outer class only passes its arguments to CircleImageView. The nested SlidingTabLayout builds
 * one text tab per page of a ViewPager's adapter and draws an indicator bar under the current
 * page. Its setters only store values, so text size, padding, typeface and even distribution take
 * effect only if set before setViewPager, which creates the tabs. Page changes reach select(),
 * which recolours the tabs and invalidates; onDraw then places the bar under the pager's current
 * item.
 */
package id.loc.caller.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

/** A round image view; it also hosts the tab strip of the call blocker's pager. */
public class CustomCircleImageView extends CircleImageView {
    public CustomCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** One tab per page title, an indicator line under the selected one; a tap selects the page. */
    public static class SlidingTabLayout extends LinearLayout {
        /**
         * Read on every select(), so changing them shows on the next page change.
         */
        public int selectedTextColor;
        public int unselectedTextColor;
        private final Paint indicatorPaint = new Paint();
        private boolean distributeEvenly;
        private float textSizeSp = 14;
        private int paddingDp;
        private Typeface typeface;
        private int stripWidth;
        private float stripHeightDp = 2;
        private ViewPager viewPager;

        public SlidingTabLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
            // LinearLayout skips onDraw by default; without this the indicator bar is never drawn.
            setWillNotDraw(false);
        }

        public void setDistributeEvenly(boolean distributeEvenly) {
            this.distributeEvenly = distributeEvenly;
        }

        public void setTabViewTextSizeSp(int sp) {
            textSizeSp = sp;
        }

        public void setSelectedIndicatorColors(int... colors) {
            // Only the first colour is used; an empty argument list throws
            // ArrayIndexOutOfBoundsException.
            indicatorPaint.setColor(colors[0]);
        }

        public void setDividerColors(int... colors) {
        }

        /**
         * In pixels; 0 or less means the bar spans the whole tab, and a larger value is capped at
         * the tab's width.
         */
        public void setTabStripWidth(int px) {
            stripWidth = px;
        }

        public void setTabStripHeight(float dp) {
            stripHeightDp = dp;
        }

        public void setTabViewPaddingDp(int dp) {
            paddingDp = dp;
        }

        public void setTabViewTextTypeface(Typeface typeface) {
            this.typeface = typeface;
        }

        public void setViewPager(ViewPager pager) {
            viewPager = pager;
            removeAllViews();
            // Converts dp to px and truncates: 8 dp at density 2.0 gives 16 px.
            int padding = (int) (paddingDp * getResources().getDisplayMetrics().density);
            // The pager's adapter must already be set, or getAdapter() returns null and this loop
            // throws.
            for (int i = 0; i < pager.getAdapter().getCount(); i++) {
                TextView tab = new TextView(getContext());
                tab.setText(pager.getAdapter().getPageTitle(i));
                tab.setGravity(Gravity.CENTER);
                tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
                tab.setPadding(padding, padding, padding, padding);
                if (typeface != null) {
                    tab.setTypeface(typeface);
                }
                final int page = i;
                tab.setOnClickListener(v -> pager.setCurrentItem(page));
                // Evenly distributed tabs get width 0 with weight 1, so they split the strip
                // equally.
                addView(tab, distributeEvenly ? new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1) : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
            // Each call adds another listener; none is removed.
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    select(position);
                }
            });
            // Colours the tabs for the page already showing, before any page change.
            select(pager.getCurrentItem());
        }

        private void select(int position) {
            for (int i = 0; i < getChildCount(); i++) {
                ((TextView) getChildAt(i)).setTextColor(i == position ? selectedTextColor : unselectedTextColor);
            }
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Skips the bar before setViewPager or when the current page has no tab.
            if (viewPager == null || viewPager.getCurrentItem() >= getChildCount()) {
                return;
            }
            View tab = getChildAt(viewPager.getCurrentItem());
            int width = stripWidth > 0 ? Math.min(stripWidth, tab.getWidth()) : tab.getWidth();
            // Centres the bar under the tab: a 200 px tab with stripWidth 60 starts the bar 70 px
            // in; a 2 dp height at density 3 is 6 px at the bottom edge.
            float left = tab.getLeft() + (tab.getWidth() - width) / 2f;
            float height = stripHeightDp * getResources().getDisplayMetrics().density;
            canvas.drawRect(left, getHeight() - height, left + width, getHeight(), indicatorPaint);
        }
    }
}
