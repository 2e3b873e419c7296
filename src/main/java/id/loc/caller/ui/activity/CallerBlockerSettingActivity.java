/*
 * Settings screen with two toggles, call blocking and block notifications. Each is stored as a
 * boolean in AppPreferences.preferences under KEY_CALL_BLOCKER and KEY_NOTIFICATION. The switch
 * listeners write the new checked state directly. Tapping a row instead flips the cached field,
 * writes it, then moves the switch to match. Turning notifications off, from either the switch or
 * the row, also calls PhoneUtils.cancelBlockNotification.
 */
package id.loc.caller.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.AppPreferences;
import com.kyleduo.switchbutton.SwitchButton;
import com.mobile.number.locator.phone.caller.location.R;
import com.PhoneUtils;
import com.ActivityInitializer;

import id.loc.caller.base.BaseActivity;

public class CallerBlockerSettingActivity extends BaseActivity {

    @BindView(R.id.ll_toolbar)
    public LinearLayout llToolbar;
    @BindView(R.id.ivBack)
    public ImageView ivBack;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.ll_call_blocker)
    public LinearLayout llCallBlocker;
    @BindView(R.id.switch_call_blocker)
    public SwitchButton switchCallBlocker;
    @BindView(R.id.ll_show_notification)
    public LinearLayout llShowNotification;
    @BindView(R.id.switch_notification)
    public SwitchButton switchNotification;
    @BindView(R.id.tv_tools)
    public TextView tvTools;
    @BindView(R.id.tvNotification)
    public TextView tvNotification;

    /**
     * Cached copies of the two stored flags. The row handlers flip these rather than rereading
     * preferences, so they must track every write.
     */
    public boolean callBlockerEnabled;
    public boolean notificationEnabled;

    @Override
    public void initData() {
        setContentView(R.layout.activity_callerblocker_setting);
        ButterKnife.bind(this, getWindow().getDecorView());
        ActivityInitializer.initialize(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both switches get their stored state before their listeners are attached below, so this
        // initial setting cannot write back to preferences.
        callBlockerEnabled = new AppPreferences(this).isCallBlockerEnabled();
        notificationEnabled = new AppPreferences(this).isNotificationEnabled();
        switchCallBlocker.setCheckedImmediately(callBlockerEnabled);
        switchNotification.setCheckedImmediately(notificationEnabled);

        switchCallBlocker.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                // makes sure AppPreferences.preferences is initialized
                new AppPreferences(CallerBlockerSettingActivity.this);
                SharedPreferences.Editor editor = AppPreferences.preferences.edit();
                editor.putBoolean("KEY_CALL_BLOCKER", isChecked);
                // commit writes synchronously, so the value is stored before the cached field
                // changes.
                editor.commit();
                callBlockerEnabled = isChecked;
            }
        });

        switchNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                new AppPreferences(CallerBlockerSettingActivity.this);
                SharedPreferences.Editor editor = AppPreferences.preferences.edit();
                editor.putBoolean("KEY_NOTIFICATION", isChecked);
                editor.commit();
                notificationEnabled = isChecked;
                // Only the off transition cancels the block notification; turning it on shows
                // nothing here.
                if (!isChecked) {
                    PhoneUtils.cancelBlockNotification(CallerBlockerSettingActivity.this);
                }
            }
        });
    }

    @OnClick({R.id.ll_call_blocker, R.id.ll_show_notification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_call_blocker: {
                // The field is flipped and saved first, and then the switch is set to match it.
                callBlockerEnabled = !callBlockerEnabled;
                new AppPreferences(CallerBlockerSettingActivity.this);
                SharedPreferences.Editor editor = AppPreferences.preferences.edit();
                editor.putBoolean("KEY_CALL_BLOCKER", callBlockerEnabled);
                editor.commit();
                switchCallBlocker.setCheckedImmediately(callBlockerEnabled);
            }
            break;
            case R.id.ll_show_notification: {
                notificationEnabled = !notificationEnabled;
                new AppPreferences(CallerBlockerSettingActivity.this);
                SharedPreferences.Editor editor = AppPreferences.preferences.edit();
                editor.putBoolean("KEY_NOTIFICATION", notificationEnabled);
                editor.commit();
                // Both branches set the switch; only the off branch also cancels the block
                // notification.
                if(notificationEnabled) {
                    switchNotification.setCheckedImmediately(notificationEnabled);
                }else{
                    switchNotification.setCheckedImmediately(notificationEnabled);
                    PhoneUtils.cancelBlockNotification(this);
                }
            }
            break;
        }

    }

    /**
     * Tapping the title or the back icon acts like the system back button.
     */
    @OnClick({R.id.tvTitle, R.id.ivBack})
    public void onViewClicked() {
        onBackPressed();
    }

}
