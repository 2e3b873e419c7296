/*
 * AlertDialog that shows the builder's items as a single-choice list, with a title, an optionally
 * pre-checked row and an optional negative button. A tap on a row first dismisses the dialog, then
 * passes the dialog, the row's text and its index to the builder's callback if one is set.
 */
package com;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

/** A single-choice list dialog; picking a row reports it and closes the dialog. */
public class ListDialog extends AlertDialog {
    public ListDialog(Builder builder) {
        super(builder.context);
        setTitle(builder.title);
        ListView list = new ListView(builder.context);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(builder.context, android.R.layout.simple_list_item_single_choice, builder.items));
        // itemsSelected stays -1 unless the caller sets it, which leaves every row unchecked.
        if (builder.itemsSelected >= 0) {
            list.setItemChecked(builder.itemsSelected, true);
        }
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The dismiss comes before the callback, so the dialog is already closing when the
            // callback runs.
            dismiss();
            if (builder.callback != null) {
                builder.callback.onSelected(this, builder.items[position], position);
            }
        });
        setView(list);
        if (builder.negativeText != null) {
            // The handler is empty because an AlertDialog button closes the dialog by itself, so
            // the negative button only cancels the choice.
            setButton(BUTTON_NEGATIVE, builder.negativeText, (dialog, which) -> { });
        }
    }

    public interface Callback {
        void onSelected(ListDialog dialog, CharSequence text, int selectedIndex);
    }

    public static class Builder {
        final Context context;
        public String title;
        public CharSequence negativeText;
        public int itemsSelected = -1;
        public Callback callback;
        /**
         * Empty by default, so a builder never given items() produces a dialog with an empty list.
         */
        CharSequence[] items = new CharSequence[0];

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Varargs keep the caller's array, and the positions passed to the callback index into
         * that same array.
         */
        public Builder items(CharSequence... items) {
            this.items = items;
            return this;
        }
    }
}
