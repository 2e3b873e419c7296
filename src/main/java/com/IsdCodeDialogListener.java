package com;

/** Row clicks of the country list go back to the dialog, whose mode names the screen that opened it. */
public class IsdCodeDialogListener implements IsdCodeListener {
    public final IsdCodeDialog dialog;

    public IsdCodeDialogListener(IsdCodeDialog dialog) {
        this.dialog = dialog;
    }
}
