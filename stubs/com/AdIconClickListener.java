// Stands in for the ad SDK's ad-icon click on the older home screen (not served here): it would show a native ad,
// and none is ever ready, so the click does nothing.
package com;

import android.app.Activity;
import android.view.View;

public final class AdIconClickListener implements View.OnClickListener {
    public AdIconClickListener(Activity activity) {
    }

    @Override
    public void onClick(View view) {
    }
}
