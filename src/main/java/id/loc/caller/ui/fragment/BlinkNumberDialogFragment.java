/*
 * Dialog fragment for choosing a blink count: 3 to 7, or the localized "always" option.
 * onCreateDialog reads the saved label under blink_num_content, preselects the matching row and
 * builds a ListDialog. Picking a row stores the shown label under blink_num_content and a numeric
 * form under blink_num. The dialog is closed whenever the fragment pauses.
 */
package id.loc.caller.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mobile.number.locator.phone.caller.location.R;
import com.DensityUtils;
import com.ListDialog;

public class BlinkNumberDialogFragment extends DialogFragment {

    public ListDialog dialog;
    public String blinkNumber;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final String[] blinkNumbers = new String[]{"3", "4", "5", "6", "7", getString(R.string.always)};
        // Index 5 is the always row, and it stays selected when the saved label matches no option;
        // with nothing saved, the default read is the always label itself.
        int select = 5;
        blinkNumber = DensityUtils.getString(getActivity(), "blink_num_content", getString(R.string.always));
        for (int i = 0; i < blinkNumbers.length; ++i) {
            if (blinkNumbers[i].equals(blinkNumber)) {
                select = i;
                break;
            }
        }
        ListDialog.Builder builder = new ListDialog.Builder(getActivity());
        builder.title = getString(R.string.number_of_blinks);
        builder.items(blinkNumbers);
        ListDialog.Callback callback = new ListDialog.Callback() {
            @Override
            public void onSelected(ListDialog dialog, CharSequence text, int selectedIndex) {
                String value = text.toString();
                String fValue;
                // Picking 4 stores "4" under both keys, while picking always stores the label
                // under blink_num_content and "-1" under blink_num.
                if (getString(R.string.always).equals(value))
                    fValue = "-1";
                else
                    fValue = value;
                DensityUtils.put(getActivity(), "blink_num_content", value);
                DensityUtils.put(getActivity(), "blink_num", fValue);
            }
        };
        builder.itemsSelected = select;
        builder.negativeText = null;
        builder.callback = callback;
        dialog = new ListDialog(builder);
        return dialog;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The dialog closes on every pause, so it is not still open when the user comes back.
        dialog.dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
