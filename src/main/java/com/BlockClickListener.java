/*
 * One click handler shared by three screens. The constructors accept only those activities, and
 * numberOf picks the number field that matches the screen. A click opens a SimpleDialog showing
 * the number with a name field, and OK stores the entry through PhoneUtils.insertBlockedNumber.
 */
package com;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.ui.activity.CallerLocatorActivity;
import id.loc.caller.ui.activity.DetailActivity;
import id.loc.caller.ui.activity.SearchResultActivity;

/**
 * Asks for a name, then adds the page's number to the blocked numbers (an empty name stores the
 * number as the name).
 */
public class BlockClickListener implements View.OnClickListener {
    /**
     * This is always one of the three accepted activity types, which numberOf relies on when it
     * casts.
     */
    public final Activity activity;

    public BlockClickListener(CallerLocatorActivity activity) {
        this.activity = activity;
    }

    public BlockClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    public BlockClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    /** The number each page shows: the searched one on the locator, the opened one elsewhere. */
    public static String numberOf(Activity activity) {
        if (activity instanceof CallerLocatorActivity) {
            return ((CallerLocatorActivity) activity).inputNumber;
        }
        if (activity instanceof DetailActivity) {
            return ((DetailActivity) activity).number;
        }
        // This branch is reached for SearchResultActivity. An activity of any other type would
        // throw ClassCastException on this cast.
        return ((SearchResultActivity) activity).phoneNumber;
    }

    @Override
    public void onClick(View v) {
        String number = numberOf(activity);
        EditText etName = new EditText(activity);
        etName.setHint(R.string.block_name_hint);
        SimpleDialog.Builder builder = new SimpleDialog.Builder(activity);
        builder.title(R.string.block_number_title);
        builder.content(number);
        builder.customView(etName, false);
        builder.negativeText(R.string.cancel);
        builder.positiveText(R.string.ok);
        builder.onPositiveCallback = (dialog, which) -> {
            // Surrounding whitespace is trimmed, so a blank name such as "  " falls back to the
            // number.
            String name = etName.getText().toString().trim();
            PhoneUtils.insertBlockedNumber(activity, number, name.isEmpty() ? number : name);
        };
        builder.show();
    }
}
