/*
 * A welcome screen that is shown only until its start button is first pressed; after that, each
 * launch forwards straight to SplashActivity. On first entry it sets up the views and starts ad
 * initialization. It then reads the device region code and calls loadCountryInfo, which looks up
 * the ISD code and country name on an IO thread, falls back to stored defaults, saves the result
 * and shows it on the main thread. The start button saves the selection and clears the first-entry
 * flag in the background. It then tries to show an interstitial and opens NewMainActivity if one
 * was shown, or SplashActivity otherwise.
 */
package id.loc.caller.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.AdConfig;
import com.AdInitTask;
import com.AdInitializer;
import com.AdLoader3;
import com.AdPlacements;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.AppPreferences;
import com.ActivityInitializer;
import com.Analytics;
import com.ArraysUtils;
import io.reactivex.functions.Consumer;
import com.DatabaseHelper;
import com.StringConcat;
import com.IsdCodeDialog;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import com.PhoneUtils;
import com.PreconditionChecks;
import com.SchedulerType;
import com.ThresholdMode;
import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.base.BaseActivity;

import java.util.List;

public class PreActivity extends BaseActivity {
    public static final int DEFAULT_REQUEST_CODE = 0;
    /**
     * Region code from PhoneUtils.getRegionCode; it is the lookup key in loadCountryInfo and is
     * stored as the short country value.
     */
    public String countryCode;
    public IsdCodeDialog countryDialog;
    public DatabaseHelper dbHelper;
    public TextView isdCodeText;
    /**
     * isdCode and countryName are written on the IO thread by loadCountryInfo and read on the main
     * thread by the label consumer and the start button.
     */
    public String isdCode;
    public LinearLayout countryLayout;
    public String countryName;
    public TextView selectPrompt;
    public AppPreferences prefs;
    public RelativeLayout startLayout;
    public TextView startText;
    public TextView welcomeText;

    @Override
    public void initData() {
        setContentView((int) R.layout.activity_pre);
        ActivityInitializer.initialize(this);
    }

    public final void loadCountryInfo() {
        // Resetting to empty makes the start button skip saving until a lookup has filled these
        // fields again.
        this.isdCode = "";
        this.countryName = "";
        // The subscription goes into destroyCallbacks, so it is tracked with the activity's other
        // callbacks.
        this.destroyCallbacks.add(new ObservableCreate(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                Cursor cursor = null;
                try {
                    PreActivity.this.dbHelper = DatabaseHelper.getInstance(PreActivity.this);
                    cursor = PreActivity.this.dbHelper.queryIsdCodeByCountry(PreActivity.this.countryCode);
                    // Only the first matching row is used; when there is no row, the stored
                    // defaults are used instead.
                    if (cursor.moveToFirst()) {
                        PreActivity.this.isdCode = cursor.getString(cursor.getColumnIndex("isd_code"));
                        PreActivity.this.countryName = cursor.getString(cursor.getColumnIndex("country_full"));
                    } else {
                        PreActivity.this.isdCode = PreActivity.this.prefs.getDefaultIsdCode();
                        PreActivity.this.countryName = PreActivity.this.prefs.getDefaultCountryFull();
                    }
                } catch (Exception e) {
                    // fall back to the stored values and try the lookup again later
                    PreActivity.this.isdCode = PreActivity.this.prefs.getDefaultIsdCode();
                    PreActivity.this.countryName = PreActivity.this.prefs.getDefaultCountryFull();
                    // Emitting here lets the label show the fallback values before the retry delay
                    // starts.
                    emitter.onNext(Integer.valueOf(1));
                    // The sleep blocks the IO worker for the full 3 seconds.
                    Thread.sleep(3000);
                    // Each failure shows the stored values and schedules a fresh call after 3
                    // seconds, so retries continue while the lookup keeps throwing and the activity
                    // is still available.
                    if (!emitter.isDisposed() && !PreActivity.this.isUnavailable()) {
                        // The recursive call clears isdCode and countryName again and subscribes a
                        // fresh observable, which is added to destroyCallbacks.
                        PreActivity.this.loadCountryInfo();
                    }
                    // Returning here skips writing the fallback values back to preferences; the
                    // finally block still closes the cursor.
                    return;
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                // Reached only when the query did not throw, whether a row was found or the
                // defaults were used.
                PreActivity.this.prefs.setDefaultIsdCode(PreActivity.this.isdCode);
                PreActivity.this.prefs.setDefaultCountryShort(PreActivity.this.countryCode);
                PreActivity.this.prefs.setDefaultCountryFull(PreActivity.this.countryName);
                emitter.onNext(Integer.valueOf(1));
            }
        }).subscribeOn(SchedulerType.IO).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object obj) throws Exception {
                if (!PreActivity.this.isUnavailable()) {
                    // The label is built from the country name, "(+", the ISD code and ")".
                    PreActivity.this.isdCodeText.setText(StringConcat.formatLabel(new StringBuilder().append(PreActivity.this.countryName).append("(+"), PreActivity.this.isdCode, ")"));
                }
            }
        }));
    }

    @Override
    public void onCreate(Bundle bundle) {
        // prefs is created first, so the instance exists before super.onCreate and the flag check
        // below run.
        this.prefs = new AppPreferences(this);
        super.onCreate(bundle);
        List<Class> activityClasses = NewMainActivity.mainActivities;
        // The flag defaults to true and is cleared only by the start button, so later launches
        // skip this screen.
        if (!AppPreferences.preferences.getBoolean("KEY_FIRST_ENTER_PRE", true)) {
            startActivity(new Intent(this, SplashActivity.class));
            finish();
            return;
        }
        Analytics.logEvent("welcome_page_display");
        this.welcomeText = (TextView) findViewById(R.id.tvWelcome);
        this.selectPrompt = (TextView) findViewById(R.id.tvPlsSelect);
        this.countryLayout = (LinearLayout) findViewById(R.id.layoutSelectCountry);
        PreconditionChecks.checkPreconditions(this);
        AdInitializer.initialize();
        AdLoader3.lastLoadTime = 0;
        AdConfig instance = AdConfig.getInstance();
        // The delay is 3000 ms when the threshold mode is AB_TEST and the stored list for adKey is
        // empty; otherwise it is 0.
        instance.handler.postDelayed(new AdInitTask(instance, this, null), (instance.thresholdControlMode == ThresholdMode.AB_TEST && ArraysUtils.getList(this, instance.adKey, "").isEmpty()) ? 3000 : 0);

        this.isdCodeText = (TextView) findViewById(R.id.tvIsdCode);
        this.startLayout = (RelativeLayout) findViewById(R.id.layoutStart);
        this.startText = (TextView) findViewById(R.id.tvStart);
        this.countryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on each tap and replaces the previous one in
                // countryDialog.
                PreActivity.this.countryDialog = new IsdCodeDialog(PreActivity.this, 1);
                PreActivity.this.countryDialog.show();
                PreActivity.this.countryDialog.resizeWindow();
            }
        });
        this.startLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This save runs on the IO scheduler and is not awaited, so the navigation below
                // proceeds immediately.
                new ObservableCreate<Object>(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                        // Values are saved only when countryName is non-empty, which means a
                        // lookup has finished.
                        if (!TextUtils.isEmpty(PreActivity.this.countryName)) {
                            PreActivity.this.prefs.setDefaultIsdCode(PreActivity.this.isdCode);
                            PreActivity.this.prefs.setDefaultCountryShort(PreActivity.this.countryCode);
                            PreActivity.this.prefs.setDefaultCountryFull(PreActivity.this.countryName);
                        }
                        if (AppPreferences.preferences.getBoolean("KEY_FIRST_ENTER_PRE", true)) {
                            SharedPreferences.Editor editor = AppPreferences.preferences.edit();
                            editor.putBoolean("KEY_FIRST_ENTER_PRE", false);
                            // commit writes synchronously, which is acceptable because this runs
                            // off the main thread.
                            editor.commit();
                        }
                    }
                }).subscribeOn(SchedulerType.IO).subscribe();
                // an interstitial is only shown while the activity is still alive
                Activity activity = PreActivity.this;
                boolean result;
                // An interstitial is attempted only while the activity is alive; otherwise result
                // stays false.
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    AdInitializer.initialize();
                    result = AdConfig.getInstance().show(activity, AdPlacements.ids);
                } else {
                    result = false;
                }
                // True opens NewMainActivity; false opens SplashActivity with the extra "has
                // loaded inter" set to true.
                if (result) {
                    startActivity(new Intent(PreActivity.this, NewMainActivity.class));
                } else {
                    Intent intent = new Intent(PreActivity.this, SplashActivity.class);
                    intent.putExtra("has loaded inter", true);
                    startActivity(intent);
                }
                PreActivity.this.finish();
            }
        });
        PhoneUtils.applyTypefaces((Activity) this, new TextView[]{this.welcomeText}, new TextView[]{this.selectPrompt, this.isdCodeText, this.startText}, null);
        // countryCode must be set before loadCountryInfo, because the query uses it.
        this.countryCode = PhoneUtils.getRegionCode(this);
        loadCountryInfo();
    }
}
