/*
 * Binds the views of CallerBlockerSettingActivity. The constructor looks up each required view in
 * source, casts it into the matching target field, and attaches debounced click handlers to the
 * back arrow and the two setting rows. Those three clickable views are kept in fields so that
 * unbind can detach their listeners later.
 */
package id.loc.caller.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.kyleduo.switchbutton.SwitchButton;
import com.mobile.number.locator.phone.caller.location.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CallerBlockerSettingActivity_ViewBinding implements Unbinder {
    /**
     * Each of these fields holds a view that got a click listener, so unbind can detach it; the
     * other bound views need no reference here.
     */
    public View ivBackView;
    public View llCallBlockerView;
    public View llShowNotificationView;

    /**
     * Every lookup uses findRequiredView, which fails with the quoted description when the id is
     * missing from source. castView checks the view's type before it is stored on target, so the
     * layout must contain all of these ids with matching widget types.
     */
    @UiThread
    public CallerBlockerSettingActivity_ViewBinding(final CallerBlockerSettingActivity target,
            View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The back arrow calls the no-argument onViewClicked, while the two rows below pass the
        // clicked view, so both rows reach onViewClicked(View) with their own view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvTools = Utils.castView(Utils.findRequiredView(source, R.id.tv_tools, "field 'tvTools'"), R.id.tv_tools, "field 'tvTools'", TextView.class);
        target.switchCallBlocker = Utils.castView(Utils.findRequiredView(source, R.id.switch_call_blocker, "field 'switchCallBlocker'"), R.id.switch_call_blocker, "field 'switchCallBlocker'", com.kyleduo.switchbutton.SwitchButton.class);
        //屏蔽电话
        view = Utils.findRequiredView(source, R.id.ll_call_blocker, "field 'llCallBlocker' and method 'onViewClicked'");
        target.llCallBlocker = Utils.castView(view, R.id.ll_call_blocker, "field 'llCallBlocker'", LinearLayout.class);
        llCallBlockerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.tvNotification = Utils.castView(Utils.findRequiredView(source, R.id.tvNotification, "field 'tvNotification'"), R.id.tvNotification, "field 'tvNotification'", TextView.class);
        target.switchNotification = Utils.castView(Utils.findRequiredView(source, R.id.switch_notification, "field 'switchNotification'"), R.id.switch_notification, "field 'switchNotification'", com.kyleduo.switchbutton.SwitchButton.class);
        //显示通知
        view = Utils.findRequiredView(source, R.id.ll_show_notification, "field 'llShowNotification' and method 'onViewClicked'");
        target.llShowNotification = Utils.castView(view, R.id.ll_show_notification, "field 'llShowNotification'", LinearLayout.class);
        llShowNotificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llToolbar = Utils.castView(Utils.findRequiredView(source, R.id.ll_toolbar, "field 'llToolbar'"), R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        llCallBlockerView.setOnClickListener(null);
        llCallBlockerView = null;
        llShowNotificationView.setOnClickListener(null);
        llShowNotificationView = null;
    }
}
