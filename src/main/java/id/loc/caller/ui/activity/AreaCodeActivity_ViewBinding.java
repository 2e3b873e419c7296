/*
 * Looks up ll_toolbar under the given root view, checks that it is a LinearLayout and stores it in
 * the activity's llToolbar. The lookup throws if the view is missing. unbind releases nothing.
 */
package id.loc.caller.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mobile.number.locator.phone.caller.location.R;
import butterknife.internal.Utils;

public class AreaCodeActivity_ViewBinding implements Unbinder {
    @UiThread
    public AreaCodeActivity_ViewBinding(AreaCodeActivity target, View source) {
        target.llToolbar = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.ll_toolbar, "field 'llToolbar'"), R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
