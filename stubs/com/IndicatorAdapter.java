// Stands in for MagicIndicator's CommonNavigatorAdapter, which this tree calls IndicatorAdapter (the library is not
// served): the tab titles and the indicator for IndicatorNavigator.
package com;

import android.content.Context;
import android.view.View;

public interface IndicatorAdapter {
    int getCount();

    View getTitleView(Context context, int position);

    View getIndicator(Context context);

    float getTitleWeight(Context context, int position);
}
