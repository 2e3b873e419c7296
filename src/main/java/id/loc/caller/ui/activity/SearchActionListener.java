package id.loc.caller.ui.activity;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.TextView;

import com.PhoneUtils;

/** The search field's IME action: the list already follows the text, so only the keyboard is hidden. */
public class SearchActionListener implements TextView.OnEditorActionListener {
    public SearchActionListener(Activity activity) {
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        PhoneUtils.hideKeyboard(view);
        return true;
    }
}
