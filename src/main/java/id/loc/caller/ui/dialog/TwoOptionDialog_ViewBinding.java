/*
 * Butter Knife style view binding for TwoOptionDialog that looks up the required tv_content view
 * under the given root as a TextView.
 */
package id.loc.caller.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mobile.number.locator.phone.caller.location.R;
import butterknife.internal.Utils;

import java.util.Objects;

public class TwoOptionDialog_ViewBinding implements Unbinder {
    @UiThread
    public TwoOptionDialog_ViewBinding(TwoOptionDialog twoOptionDialog, View view) {
        // The field name string only labels lookup errors; the lookup fails if tv_content is
        // missing from the root or is not a TextView.
        TextView tvContent = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
        Objects.requireNonNull(twoOptionDialog);
        throw null;
    }

    @Override
    public void unbind() {
        // No view is kept, so there is nothing to release.
    }
}
