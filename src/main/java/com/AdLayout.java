/*
 * Base RelativeLayout for ad views; each subclass returns the view that holds its ad contents.
 */
package com;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class AdLayout extends RelativeLayout {
    public AdLayout(Context context) {
        super(context);
    }

    public abstract View getAdContentsView();
}
