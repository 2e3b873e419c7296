/*
 * Binds four views of the contact screen onto ContactActivity's fields. Each lookup finds a
 * required view by id inside the given root and casts it to the field's type, so a missing id or a
 * view of another type makes the constructor fail instead of leaving a null field.
 */
package id.loc.caller.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.mobile.number.locator.phone.caller.location.R;
import butterknife.internal.Utils;

import id.loc.caller.ui.view.PermissionGuideView;

public class ContactActivity_ViewBinding implements Unbinder {

    @UiThread
    public ContactActivity_ViewBinding(ContactActivity contactActivity, View view) {
        contactActivity.llToolbar = Utils.castView(Utils.findRequiredView(view, R.id.ll_toolbar, "field 'llToolbar'"), R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
        contactActivity.clPermission = Utils.castView(Utils.findRequiredView(view, R.id.cl_permission, "field 'clPermission'"), R.id.cl_permission, "field 'clPermission'", ConstraintLayout.class);
        contactActivity.permissionGuideView = Utils.castView(Utils.findRequiredView(view, R.id.permission_guide, "field 'permissionGuideView'"), R.id.permission_guide, "field 'permissionGuideView'", PermissionGuideView.class);
        contactActivity.groupSearch = Utils.castView(Utils.findRequiredView(view, R.id.layoutSearch, "field 'groupSearch'"), R.id.layoutSearch, "field 'groupSearch'", LinearLayout.class);
    }

    /**
     * Has nothing to release, because the constructor keeps no reference to the activity or to the
     * views.
     */
    @Override
    public void unbind() {
    }
}
