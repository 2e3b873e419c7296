/*
 * A permission screen that moves on to SplashActivity once the phone permissions from
 * NewMainActivity.getPhonePermissions are granted. The grant button checks this when tapped, and
 * onResume checks it each time the screen returns to the foreground. When permissions are missing,
 * the button asks for them through the inherited permissionManager with a PermissionCallback.
 * goToSplash and showDeniedDialog are static helpers that act on a passed activity.
 */
package id.loc.caller.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.ArraysUtils;
import com.ActivityInitializer;
import com.Analytics;
import com.ConfirmClickListener;
import com.DismissDialogListener;
import com.PermissionCallback;
import com.PhoneUtils;
import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.base.BaseActivity;

public class ReqPermActivity extends BaseActivity {
    public ImageView grantButton;
    public TextView grantText;
    public TextView link1Text;
    public TextView link2Text;
    public TextView privacyText;
    public TextView contactText;
    public TextView descText;
    /**
     * Read once when the class is initialized; the grant button checks a fresh getPhonePermissions
     * result but requests this cached array.
     */
    public static String[] permissions = NewMainActivity.getPhonePermissions();
    /**
     * Set to true at the end of onCreate and cleared at the end of every onResume.
     */
    public boolean pageShown;
    public AlertDialog permDialog;

    @Override
    public void initData() {
        setContentView(R.layout.activity_req_perm);
        ActivityInitializer.initialize(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics.logEvent("permissions_page_display");

        descText = findViewById(R.id.tvDesc);
        contactText = findViewById(R.id.tvPermContact);

        grantButton = findViewById(R.id.ivGrant);
        grantButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When everything is already granted, the app goes straight to splash without
                // making a request.
                if (ArraysUtils.hasPermissions(ReqPermActivity.this, NewMainActivity.getPhonePermissions())) {
                    goToSplash(ReqPermActivity.this);
                } else {
                    ReqPermActivity activity = ReqPermActivity.this;
                    PermissionCallback callback = new PermissionCallback(activity);
                    // Any exception from the request is swallowed, and the user stays on this
                    // screen.
                    try {
                        activity.permissionManager.requestPermissions(ReqPermActivity.permissions, true, callback);
                    } catch (Exception ignore) {
                    }
                }
            }
        });
        grantText = findViewById(R.id.tvGrant);
        link1Text = findViewById(R.id.tvLink1);
        // Joins the first privacy message with the app name, separated by a space.
        link1Text.setText(getString(R.string.privacy_msg_1) + " " + getString(R.string.app_name));
        link2Text = findViewById(R.id.tvLink2);
        link2Text.setText(getString(R.string.privacy_msg_2) + " ");
        privacyText = findViewById(R.id.tvPrivacy);
        // setFlags replaces every paint flag with underline, so anti-aliasing has to be turned
        // back on in the next line.
        privacyText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        privacyText.getPaint().setAntiAlias(true);
        privacyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArraysUtils.openPrivacyPolicy(ReqPermActivity.this);
            }
        });
        PhoneUtils.applyTypefaces(this, null, new TextView[]{
                descText, contactText, grantText, link1Text, link2Text, privacyText
        }, null);
        pageShown = true;
    }

    /**
     * Finishing removes this screen, so Back from splash does not return here.
     */
    public static void goToSplash(ReqPermActivity activity) {
        activity.startActivity(new Intent(activity, SplashActivity.class));
        activity.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after the user comes back from the system permission prompt or from settings, so
        // permissions granted there move the app on.
        if (ArraysUtils.hasPermissions(this, permissions)) {
            startActivity(new Intent(this, SplashActivity.class));
            this.finish();
        }
        pageShown = false;
    }

    public static void showDeniedDialog(ReqPermActivity activity) {
        // The dialog cannot be cancelled, so it closes only through its OK or cancel button; both
        // listeners receive the activity.
        activity.permDialog = new AlertDialog.Builder(activity).setCancelable(false)
                .setPositiveButton(android.R.string.ok, new ConfirmClickListener(activity))
                .setNegativeButton(android.R.string.cancel, new DismissDialogListener(activity))
                .setMessage(activity.getString(R.string.perm_basic_after_deny)).create();
        // If show throws, the exception is ignored and no dialog appears.
        try {
            activity.permDialog.show();
        } catch (Exception ignore) {
        }
    }
}
