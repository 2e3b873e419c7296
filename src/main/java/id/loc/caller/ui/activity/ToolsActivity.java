/*
 * Lays out the tools page and links each of its four entries to its screen through open(); the
 * back icon finishes this activity.
 */
package id.loc.caller.ui.activity;

import android.content.Intent;
import android.view.View;

import id.loc.caller.base.BaseActivity;
import id.loc.caller.databinding.ActivityToolsBinding;

/** Tools page of the older home screen: call blocker, compass, flash alert and speedometer. */
public class ToolsActivity extends BaseActivity {
    @Override
    public void initData() {
        ActivityToolsBinding binding = ActivityToolsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
        open(binding.llCallBlocker, BlockActivity.class);
        open(binding.llCompass, CompassActivity.class);
        open(binding.llFlashAlert, FlashAlertActivity.class);
        open(binding.llSpeedmeter, SpeedActivity.class);
    }

    /**
     * Each tap starts the given class with an explicit intent, so repeated taps start it again.
     */
    private void open(View view, Class<?> screen) {
        view.setOnClickListener(v -> startActivity(new Intent(this, screen)));
    }
}
