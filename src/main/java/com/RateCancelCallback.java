package com;

import com.afollestad.materialdialogs.DialogAction;

/**
 * The rate dialog's cancel: the dialog only closes.
 */
public class RateCancelCallback implements SimpleDialog.ButtonCallback {
    public RateCancelCallback(Object unused) {
    }

    @Override
    public void onConfirm(SimpleDialog dialog, DialogAction which) {
    }
}
