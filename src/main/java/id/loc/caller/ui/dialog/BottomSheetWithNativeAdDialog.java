/*
 * A bottom sheet dialog whose back press goes straight to dismiss, so the same dismiss path runs
 * for back presses and direct closes.
 */
package id.loc.caller.ui.dialog;

import com.DialogConstants;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BottomSheetWithNativeAdDialog extends BottomSheetDialog {

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onBackPressed() {
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The shared value is read but not used.
        int value = DialogConstants.VALUE;
    }

    protected BottomSheetWithNativeAdDialog() {
        super(null);
    }
}
