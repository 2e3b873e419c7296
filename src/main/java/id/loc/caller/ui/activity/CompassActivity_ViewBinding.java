/*
 * Fills the compass screen's ten @BindView fields. For each one, the constructor finds the view by
 * id under the given root and casts it to the field's type, naming the field in any error message.
 * Utils.findRequiredView throws when the id is absent and Utils.castView throws when the view has
 * another class, so the layout must hold all ten ids with matching types. A view added with
 * @BindView in CompassActivity needs its own line here. unbind is empty, so the fields keep their
 * views after unbinding.
 */
package id.loc.caller.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.mobile.number.locator.phone.caller.location.R;
import butterknife.internal.Utils;

public class CompassActivity_ViewBinding implements Unbinder {
    /**
     * Runs on the UI thread while ButterKnife.bind(this, decorView) executes in
     * CompassActivity.initData.
     */
    @UiThread
    public CompassActivity_ViewBinding(CompassActivity compassActivity, View view) {
        compassActivity.mClCompass = Utils.castView(Utils.findRequiredView(view, R.id.cl_compass, "field 'mClCompass'"), R.id.cl_compass, "field 'mClCompass'", ConstraintLayout.class);
        compassActivity.mIvBack = Utils.castView(Utils.findRequiredView(view, R.id.iv_back, "field 'mIvBack'"), R.id.iv_back, "field 'mIvBack'", ImageView.class);
        compassActivity.ivCompass = Utils.castView(Utils.findRequiredView(view, R.id.iv_compass, "field 'ivCompass'"), R.id.iv_compass, "field 'ivCompass'", ImageView.class);
        compassActivity.rlCompass = Utils.castView(Utils.findRequiredView(view, R.id.rl_compass, "field 'rlCompass'"), R.id.rl_compass, "field 'rlCompass'", RelativeLayout.class);
        compassActivity.tvOrientation = Utils.castView(Utils.findRequiredView(view, R.id.tv_bearing, "field 'tvOrientation'"), R.id.tv_bearing, "field 'tvOrientation'", TextView.class);
        compassActivity.tvAddress = Utils.castView(Utils.findRequiredView(view, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'", TextView.class);
        compassActivity.tvLatitude = Utils.castView(Utils.findRequiredView(view, R.id.tv_latitude, "field 'tvLatitude'"), R.id.tv_latitude, "field 'tvLatitude'", TextView.class);
        compassActivity.tvLongtitude = Utils.castView(Utils.findRequiredView(view, R.id.tv_longtitude, "field 'tvLongtitude'"), R.id.tv_longtitude, "field 'tvLongtitude'", TextView.class);
        compassActivity.ivLocateIcon = Utils.castView(Utils.findRequiredView(view, R.id.iv_locate_icon, "field 'ivLocateIcon'"), R.id.iv_locate_icon, "field 'ivLocateIcon'", ImageView.class);
        compassActivity.llAddress = Utils.castView(Utils.findRequiredView(view, R.id.ll_address, "field 'llAddress'"), R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    }

    /**
     * Clears nothing, so every bound field stays set.
     */
    @Override
    public void unbind() {
    }
}
