/*
 * Binds two views under the root. iv_delete is stored in both the activity's ivDelete and
 * ivDeleteView, and its clicks reach onViewClicked through a DebouncingOnClickListener, which
 * ignores rapid repeat clicks. ll_toolbar goes to llToolbar. Each lookup throws if the view is
 * missing or has the wrong type, and unbind clears nothing.
 */
package id.loc.caller.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mobile.number.locator.phone.caller.location.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BlockActivity_ViewBinding implements Unbinder {
    @UiThread
    public BlockActivity_ViewBinding(BlockActivity target, View source) {
        View deleteView = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = Utils.findRequiredViewAsType(deleteView, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        this.ivDeleteView = deleteView;

        this.ivDeleteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.llToolbar = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.ll_toolbar, "field 'llToolbar'"), R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }

    /**
     * Keeps the delete view, which holds the click listener, reachable from the binding.
     */
    public View ivDeleteView;
}
