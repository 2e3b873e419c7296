/*
 * Builder-style dialog on top of AppCompat's AlertDialog: the Builder collects a title, a message,
 * a plain list or a custom view, up to two buttons and callbacks, and build turns them into one
 * configured SimpleDialog. Button presses reach the per-button callback first and then the shared
 * buttonsCallback; list taps close the dialog before reporting the chosen row.
 */
package com;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.afollestad.materialdialogs.DialogAction;

/**
 * The material-dialogs style dialog: a builder with title, content or list or custom view, two
 * buttons and their callbacks. (material-dialogs 0.9.6.0 itself is built on the support library,
 * which this build does not have, so the dialog is an AppCompat AlertDialog.)
 */
public class SimpleDialog extends AlertDialog {
    /**
     * Protected; instances come from Builder.build.
     */
    protected SimpleDialog(Context context) {
        super(context);
    }

    /**
     * Called with the dialog and which button was pressed, as a DialogAction.
     */
    public interface ButtonCallback {
        void onConfirm(@NonNull SimpleDialog dialog, @NonNull DialogAction which);
    }

    /**
     * which is the row index and text is that row's label from items.
     */
    public interface ListCallback {
        void onSelection(SimpleDialog dialog, View view, int which, CharSequence text);
    }

    public static class Builder {
        protected final Context context;
        public CharSequence title;
        /**
         * Defaults to true, so the back key cancels the dialog unless this is set to false.
         */
        public boolean cancelable = true;
        public ButtonCallback onPositiveCallback;
        public ButtonCallback onNegativeCallback;
        public ButtonCallback buttonsCallback;
        public ListCallback itemsCallback;
        private CharSequence content;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private Integer negativeColor;
        private CharSequence[] items;
        private View customView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(int res) {
            return title(context.getText(res));
        }

        public Builder title(CharSequence text) {
            title = text;
            return this;
        }

        public Builder content(int res) {
            return content(context.getText(res));
        }

        public Builder content(CharSequence text) {
            content = text;
            return this;
        }

        public Builder positiveText(int res) {
            return positiveText(context.getText(res));
        }

        public Builder positiveText(CharSequence text) {
            positiveText = text;
            return this;
        }

        public Builder negativeText(int res) {
            return negativeText(context.getText(res));
        }

        public Builder negativeText(CharSequence text) {
            negativeText = text;
            return this;
        }

        public Builder negativeColor(int color) {
            negativeColor = color;
            return this;
        }

        public Builder items(CharSequence... items) {
            this.items = items;
            return this;
        }

        public Builder customView(View view, boolean wrapInScrollView) {
            customView = view;
            return this;
        }

        /**
         * A null text leaves the button out entirely, so its callbacks are never reachable;
         * otherwise the per-button callback runs before buttonsCallback.
         */
        private void button(SimpleDialog dialog, int which, CharSequence text, ButtonCallback callback, DialogAction action) {
            if (text == null) {
                return;
            }
            // The listener reads buttonsCallback when pressed, not when built, so setting it after
            // build still takes effect.
            dialog.setButton(which, text, (d, w) -> {
                if (callback != null) {
                    callback.onConfirm(dialog, action);
                }
                if (buttonsCallback != null) {
                    buttonsCallback.onConfirm(dialog, action);
                }
            });
        }

        /**
         * Each call makes a fresh dialog from the current fields.
         */
        public SimpleDialog build() {
            SimpleDialog dialog = new SimpleDialog(context);
            dialog.setTitle(title);
            if (content != null) {
                dialog.setMessage(content);
            }
            // A list takes the place of a custom view; when both are set, the custom view is
            // ignored.
            if (items != null) {
                ListView list = new ListView(context);
                list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
                list.setOnItemClickListener((parent, view, position, id) -> {
                    // Any row tap closes the dialog, then reports the position and label; with no
                    // itemsCallback the tap only closes it.
                    dialog.dismiss();
                    if (itemsCallback != null) {
                        itemsCallback.onSelection(dialog, view, position, items[position]);
                    }
                });
                dialog.setView(list);
            } else if (customView != null) {
                dialog.setView(customView);
            }
            button(dialog, DialogInterface.BUTTON_POSITIVE, positiveText, onPositiveCallback, DialogAction.POSITIVE);
            button(dialog, DialogInterface.BUTTON_NEGATIVE, negativeText, onNegativeCallback, DialogAction.NEGATIVE);
            if (negativeColor != null) {
                // Buttons exist only once the dialog is shown, so the color is applied in the show
                // listener.
                dialog.setOnShowListener(d -> dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(negativeColor));
            }
            dialog.setCancelable(cancelable);
            return dialog;
        }

        /**
         * Builds a new dialog on each call, so calling show twice opens two dialogs.
         */
        public SimpleDialog show() {
            SimpleDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
