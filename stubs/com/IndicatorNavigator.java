// Stands in for MagicIndicator's CommonNavigator, which this tree calls IndicatorNavigator (the library is not
// served): a row of the adapter's title views, weighted when adjustMode is set, with its indicator drawn over them;
// tab 0 starts selected, and onPageSelected moves the selection.
package com;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * On attach, lays the adapter's title views in one row with the indicator over it, and a selection
 * restyles ColorTitleView titles and moves a PagerBase line.
 */
public class IndicatorNavigator extends FrameLayout implements IPagerNavigator {
    private boolean adjustMode;
    private IndicatorAdapter adapter;
    private LinearLayout titles;
    private View indicator;

    public IndicatorNavigator(Context context) {
        super(context);
    }

    public boolean getAdjustMode() {
        return adjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public IndicatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(IndicatorAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAttachToMagicIndicator() {
        removeAllViews();
        if (adapter == null) return;
        Context context = getContext();
        int count = adapter.getCount();
        titles = new LinearLayout(context);
        for (int i = 0; i < count; i++) {
            View title = adapter.getTitleView(context, i);
            titles.addView(title, adjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, adapter.getTitleWeight(context, i))
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        addView(titles, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = adapter.getIndicator(context);
        // The library hands its indicator each title's measured position, while this stub gives a
        // PagerBase only the tab count.
        if (indicator instanceof PagerBase) ((PagerBase) indicator).tabCount = count;
        if (indicator != null) addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        onPageSelected(0);
    }

    @Override
    public void onPageSelected(int position) {
        if (titles == null) return;
        int count = titles.getChildCount();
        for (int i = 0; i < count; i++) {
            View title = titles.getChildAt(i);
            if (!(title instanceof ColorTitleView)) continue;
            if (i == position) ((ColorTitleView) title).applySelectStyle(i, count);
            else ((ColorTitleView) title).applyNormalStyle(i, count);
        }
        if (indicator instanceof PagerBase) ((PagerBase) indicator).onPageSelected(position);
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }
}
