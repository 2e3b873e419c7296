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
import com.ViewFinder;

public class FlashAlertActivity_ViewBinding implements Unbinder {
    @UiThread
    public FlashAlertActivity_ViewBinding(FlashAlertActivity target, View source) {
        target.rlNumberBlinks = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rl_number_blinks, "field 'rlNumberBlinks'"), R.id.rl_number_blinks, "field 'rlNumberBlinks'", RelativeLayout.class);
        target.sbFrequency = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sb_frequency, "field 'sbFrequency'"), R.id.sb_frequency, "field 'sbFrequency'", SeekBar.class);
        target.tvTest = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_test, "field 'tvTest'"), R.id.tv_test, "field 'tvTest'", AppCompatTextView.class);
        target.rlFrequency = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rl_frequency, "field 'rlFrequency'"), R.id.rl_frequency, "field 'rlFrequency'", LinearLayout.class);
        target.scrollView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.llToolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.ll_toolbar, "field 'llToolbar'"), R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    }

    /**
     * Nothing to undo: this binding sets no listeners, and the fields are left in place.
     */
    @Override
    public void unbind() {
    }
}
