package id.loc.caller.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.ArraysUtils;
import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.base.BaseActivity;

/**
 * Launch screen: after a short splash it opens the permission page while the phone permissions are
 * missing, otherwise home. The permission page is offered once per run, so cancelling it there
 * leads on to home instead of back to it.
 */
public class SplashActivity extends BaseActivity {
    public static boolean permPageShown;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData() {
        new Handler(Looper.getMainLooper()).postDelayed(this::goOn, 1000);
    }

    public void goOn() {
        if (isUnavailable()) return;
        boolean ask = !permPageShown && !ArraysUtils.hasPermissions(this, NewMainActivity.getPhonePermissions());
        permPageShown |= ask;
        startActivity(new Intent(this, ask ? ReqPermActivity.class : NewMainActivity.class));
        finish();
    }
}
