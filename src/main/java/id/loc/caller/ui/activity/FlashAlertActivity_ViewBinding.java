/*
 * ButterKnife binding for FlashAlertActivity. The constructor looks up six views in the source
 * view by ID and assigns them to the activity's fields. Utils.findRequiredView fails with the
 * quoted field name when a view is missing, and Utils.castView checks the view's type. The
 * activity's onCreate uses sbFrequency and tvTest, so binding has to happen before that code runs.
 */
package id.loc.caller.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.mobile.number.locator.phone.caller.location.R;
import butterknife.internal.Utils;

public class FlashAlertActivity_ViewBinding implements Unbinder {
    @UiThread
    public FlashAlertActivity_ViewBinding(FlashAlertActivity target, View source) {
        target.rlNumberBlinks = Utils.castView(Utils.findRequiredView(source, R.id.rl_number_blinks, "field 'rlNumberBlinks'"), R.id.rl_number_blinks, "field 'rlNumberBlinks'", RelativeLayout.class);
        target.sbFrequency = Utils.castView(Utils.findRequiredView(source, R.id.sb_frequency, "field 'sbFrequency'"), R.id.sb_frequency, "field 'sbFrequency'", SeekBar.class);
        target.tvTest = Utils.castView(Utils.findRequiredView(source, R.id.tv_test, "field 'tvTest'"), R.id.tv_test, "field 'tvTest'", AppCompatTextView.class);
        target.rlFrequency = Utils.castView(Utils.findRequiredView(source, R.id.rl_frequency, "field 'rlFrequency'"), R.id.rl_frequency, "field 'rlFrequency'", LinearLayout.class);
        target.scrollView = Utils.castView(Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.llToolbar = Utils.castView(Utils.findRequiredView(source, R.id.ll_toolbar, "field 'llToolbar'"), R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    }

    /**
     * Does nothing, so the activity keeps its view references after unbinding.
     */
    @Override
    public void unbind() {
    }
}
