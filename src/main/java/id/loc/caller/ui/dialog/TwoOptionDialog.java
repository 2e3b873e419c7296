/*
 * A plain platform dialog with only a protected no-argument constructor.
 */
package id.loc.caller.ui.dialog;

import android.app.Dialog;

public class TwoOptionDialog extends Dialog {
    protected TwoOptionDialog() {
        super(null);
    }
}
