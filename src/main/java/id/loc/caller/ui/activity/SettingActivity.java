/*
 * Settings screen that shows the default country with its ISD code and routes taps to the caller
 * theme screen, the privacy policy, a feedback email and a share sheet. initData sets the layout
 * and binds the @BindView fields and onViewClicked through ButterKnife. onCreate then finds the
 * remaining views by id and attaches the back and country listeners, which needs the layout from
 * initData to be in place. onResume rebuilds the country line on every resume, so a change made
 * while the screen was paused shows on return.
 */
package id.loc.caller.ui.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ActivityInitializer;
import com.AppPreferences;
import com.AppStrings;
import com.ArraysUtils;
import com.Analytics;
import com.IsdCodeDialog;
import com.SettingBackClickListener;
import com.CountryClickListener;
import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.base.BaseActivity;

public class SettingActivity extends BaseActivity {

    public static final int defaultFlag;

    public ImageView backButton;
    public LinearLayout countryLayout;
    public TextView countryInfoText;

    /**
     * Created in onCreate and read in every onResume for the country name and ISD code.
     */
    public AppPreferences prefs;
    public IsdCodeDialog helper;

    @BindView(R.id.ll_toolbar)
    public LinearLayout llToolbar;

    @BindView(R.id.ll_caller_theme)
    public LinearLayout llCallerTheme;

    static {
        defaultFlag = 0;
    }

    @Override
    public void initData() {
        setContentView(R.layout.activity_setting);
        // Binds llToolbar, llCallerTheme and the onViewClicked rows against the decor view that
        // now holds activity_setting.
        ButterKnife.bind(this, getWindow().getDecorView());
        ActivityInitializer.initialize(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        backButton = (ImageView) findViewById(R.id.ivBack);
        countryLayout = (LinearLayout) findViewById(R.id.layoutCountry);
        TextView countryTextView = (TextView) findViewById(R.id.tvCountry);
        countryInfoText = (TextView) findViewById(R.id.tvCountryInfo);
        prefs = new AppPreferences(this);
        prefs.isCallerIdEnabled();
        AppPreferences.preferences.getInt("KEY_CALLER_ID_POSITION", 1);

        backButton.setOnClickListener(new SettingBackClickListener(this));
        // The country row's listener receives this activity; the chosen country is shown by the
        // next onResume.
        countryLayout.setOnClickListener(new CountryClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        getResources().getStringArray(R.array.setting_position_content);

        // For a country "India" with ISD code "91", the line reads "India +91".
        StringBuilder sb = new StringBuilder();
        sb.append(prefs.getDefaultCountryFull());
        sb.append(" ");
        sb.append("+");
        sb.append(prefs.getDefaultIsdCode());
        countryInfoText.setText(sb.toString());
    }

    /**
     * One handler serves the four rows that the generated binding wires; the view id picks the
     * action.
     */
    @OnClick({R.id.ll_caller_theme, R.id.ll_privacy_policy, R.id.ll_feedback, R.id.ll_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_caller_theme:
                Intent intent = new Intent(this, ThemeActivity.class);
                intent.putExtra("from setting", true);
                startActivity(intent);
                break;
            case R.id.ll_privacy_policy:
                Analytics.logEvent("settings_page_click", "Privacy");

                ArraysUtils.openPrivacyPolicy(this);
                break;
            case R.id.ll_feedback:
                Analytics.logEvent("settings_page_click", "Feedback");
                // ACTION_SENDTO with a mailto URI targets email apps only. The subject carries the
                // app name and this package's versionCode for context.
                Intent email = new Intent(Intent.ACTION_SENDTO);
                email.setData(Uri.parse("mailto:" + "feedback@locator.example"));

                PackageInfo packageInfo = null;
                try {
                    packageInfo = this.getPackageManager().getPackageInfo(this.getPackageName(),
                            PackageManager.GET_CONFIGURATIONS);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                StringBuilder sbSubject = new StringBuilder();
                sbSubject.append("App: ").append("Mobile Number Locator")
                        .append("; versionCode ");
                sbSubject.append(packageInfo.versionCode).append("; \r\n My feedback:");
                email.putExtra(Intent.EXTRA_SUBJECT, sbSubject.toString());

                // Without an email app startActivity throws, and a long toast tells the user
                // instead.
                try {
                    startActivity(email);
                } catch (Exception e) {
                    Toast.makeText(this, AppStrings.email_not_found, Toast.LENGTH_LONG).show();
                }

                break;

            case R.id.ll_share:
                Analytics.logEvent("settings_page_click", "Share");
                // The shared text is this message followed by the store page for this package id,
                // offered through a chooser titled "Share to".
                String content = getResources().getString(R.string.use_this_app_to_look_up_the_caller_locator);
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    String subject = getResources().getString(AppStrings.app_name);
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);

                    String text = "\n" + content + "\n\n";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, text + "https://play.google.com/store/apps/details?id=" + getPackageName() + " \n\n");
                    startActivity(Intent.createChooser(shareIntent, "Share to"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }
}
