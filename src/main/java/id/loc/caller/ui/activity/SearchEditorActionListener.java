package id.loc.caller.ui.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.PhoneUtils;

/**
 * The area-code search field's search key: the list already follows the text, so it only hides
 * the keyboard.
 */
public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final AreaCodeActivity activity;

    public SearchEditorActionListener(AreaCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            PhoneUtils.hideKeyboard(v);
            return true;
        }
        return false;
    }
}
