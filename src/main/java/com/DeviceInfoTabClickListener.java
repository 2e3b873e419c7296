/*
 * Handles a tap on one of two device-info tabs. Tab 0 shows the first fragment and any other value
 * shows the second; the indicator's page listener is then told which tab was tapped.
 */
package com;

import android.view.View;

import androidx.fragment.app.Fragment;

import id.loc.caller.ui.activity.DeviceInfoActivity;

public final class DeviceInfoTabClickListener implements View.OnClickListener {
    public final int tabIndex;
    public final DeviceInfoActivity activity;

    public DeviceInfoTabClickListener(int tabIndex, DeviceInfoActivity activity) {
        this.tabIndex = tabIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int tab = this.tabIndex;
        DeviceInfoActivity activity = this.activity;
        NullChecks.checkParameter(activity, "this$0");
        // Analytics fires only when the tab actually changes: index 1 to 0 logs status_tab and
        // index 0 to 1 logs hardware_tab. A repeated tap only shows the fragment again.
        if (tab == 0) {
            if (activity.index == 1) {
                Analytics.logEvent("device_info_page_click", "status_tab");
                activity.index = 0;
            }
            Fragment fragment = (Fragment) activity.fragmentList.get(0);
            NullChecks.checkExpression(fragment, "fragmentList[0]");
            activity.showFragment(fragment);
        } else {
            if (activity.index == 0) {
                activity.index = 1;
                Analytics.logEvent("device_info_page_click", "hardware_tab");
            }
            Fragment fragment2 = (Fragment) activity.fragmentList.get(1);
            NullChecks.checkExpression(fragment2, "fragmentList[1]");
            activity.showFragment(fragment2);
        }
        int defaultTab = DeviceInfoActivity.DEFAULT_TAB;
        PageSelectionListener listener = activity.getBinding().indicator.pageListener;
        // Passes the raw tabIndex, so a value other than 0 or 1 still reaches onPageSelected while
        // the second fragment is shown. Without a listener the indicator is not updated.
        if (listener != null) {
            listener.onPageSelected(tab);
        }
    }
}
