package id.loc.caller.ui.activity;

import android.view.View;

import com.PhoneUtils;

/**
 * The locator page's search button and "find location" text: searches the typed number.
 */
public class SearchClickListener implements View.OnClickListener {
    public final CallerLocatorActivity activity;

    public SearchClickListener(CallerLocatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PhoneUtils.hideKeyboard(v);
        activity.validateAndSearch(activity.binding.etNumber.getText().toString());
    }
}
