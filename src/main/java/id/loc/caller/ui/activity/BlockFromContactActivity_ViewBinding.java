/*
 * Binds the llToolbar field of BlockFromContactActivity to its R.id.ll_toolbar view, failing when
 * that view is absent, and clears the field again on unbind.
 */
package id.loc.caller.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mobile.number.locator.phone.caller.location.R;
import butterknife.internal.Utils;

public class BlockFromContactActivity_ViewBinding implements Unbinder {
    private BlockFromContactActivity target;

    @UiThread
    public BlockFromContactActivity_ViewBinding(BlockFromContactActivity target, View source) {
        this.target = target;

        target.llToolbar = Utils.castView(Utils.findRequiredView(source, R.id.ll_toolbar, "field 'llToolbar'"), R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BlockFromContactActivity target = this.target;
        // Clearing target before the field makes a second unbind throw instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llToolbar = null;
    }
}
