/*
 * Shows the device call log in a RecyclerView once READ_CALL_LOG is granted, and a permission
 * guide otherwise. requestCallLogPermission is the single entry point: on grant it hides the guide
 * and calls loadCallLogs. loadCallLogs runs CallLogLoader on the IO scheduler and passes results
 * to CallLogConsumer on the main thread. The call log content observer, a return from
 * DetailActivity, and scrolling near the end all lead back into this path. Row taps open
 * DetailActivity through CallPermissionHelper, and the call button asks for READ_PHONE_STATE
 * before dialing.
 */
package id.loc.caller.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.CallLog;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ClickListener;
import com.AppPreferences;
import com.PermissionDialog;
import com.CallLogItem;
import com.mobile.number.locator.phone.caller.location.R;
import com.CallLogConsumer;
import com.CallLogLoader;
import com.AdPlacements;
import com.ActionCallback;
import com.CallPermissionHelper;
import com.Analytics;
import com.PhoneUtils;
import com.PermissionRequester;
import com.ActivityInitializer;
import com.MainScheduler;
import com.RxFunctions;
import com.SchedulerType;

import id.loc.caller.adapter.CallLogAdapter;
import id.loc.caller.base.BaseActivity;
import id.loc.caller.databinding.ActivityCallLogBinding;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CallLogActivity extends BaseActivity {
    public ActivityCallLogBinding binding;

    public static Uri callLogUri = CallLog.Calls.CONTENT_URI;
    public static String[] callLogProjection = new String[]{
            CallLog.Calls._ID,
            CallLog.Calls.CACHED_NAME,
            CallLog.Calls.NUMBER,
            CallLog.Calls.DATE,
            CallLog.Calls.DURATION,
            CallLog.Calls.TYPE
    };
    /**
     * Each new load disposes the previous subscription before replacing it, and onDestroy disposes
     * the last one.
     */
    public Disposable loadSubscription;
    public AppPreferences blockerPrefs;
    public CallLogAdapter adapter;
    /**
     * Set back to null whenever the list is rebuilt, and closed in onDestroy if still set.
     */
    public Cursor cursor;
    /**
     * The adapter holds this same list (see the constructor and adapter.calls), so clearing it
     * empties what the adapter shows.
     */
    public volatile List<CallLogItem> callLogs = new ArrayList<>();
    public volatile boolean loading = false;

    /**
     * The Handler is built while the activity is constructed on the main thread, so onChange runs
     * on the main thread.
     */
    public ContentObserver callLogObserver = new ContentObserver(new Handler()) {
        @Override
        public boolean deliverSelfNotifications() {
            return true;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);

            // Any change under the call log URI drops the loaded data and runs the permission
            // request again, which reloads only if access is granted.
            cursor = null;
            callLogs.clear();
            adapter.calls = callLogs;
            adapter.notifyDataSetChanged();

            requestCallLogPermission();
        }
    };

    /**
     * Set when the user starts the allow flow or returns from settings. onAllGranted consumes each
     * flag to log one matching "done" event.
     */
    public boolean allowClicked = false;
    public boolean settingsClicked = false;
    public boolean noMoreData = false;


    /**
     * Without permission this only logs and returns, so the progress bar is not shown. Only one
     * loadSubscription is kept, and the previous one is disposed before it is replaced.
     */
    public static void loadCallLogs(CallLogActivity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
            Analytics.logEvent("call_logs_page_display", "without_permission");
            return;
        }

        activity.binding.progressBar.setVisibility(View.VISIBLE);

        if (activity.loadSubscription != null) {
            activity.loadSubscription.dispose();
        }

        // A fresh loader for each call. The Observable runs on the IO scheduler and is observed on
        // the main thread, where CallLogConsumer receives the results.
        CallLogLoader loader = new CallLogLoader(activity);
        activity.loadSubscription = Observable.create(loader).subscribeOn(SchedulerType.IO)
                .observeOn(MainScheduler.mainThread())
                .subscribe(new CallLogConsumer(activity), RxFunctions.ON_ERROR_MISSING, RxFunctions.EMPTY_ACTION, RxFunctions.EMPTY_CONSUMER);
    }

    public final void requestCallLogPermission() {
        // Reset on every call, including retries started from the guide's action.
        loading = false;

        String[] permissions = {Manifest.permission.READ_CALL_LOG};
        PermissionRequester.PermissionCallback callback = new PermissionRequester.PermissionCallback() {
            @Override
            public void onAllGranted() {
                if(allowClicked) {
                    allowClicked = false;
                    Analytics.logEvent("call_logs_page_click", "permission_allow_done");
                }

                if(settingsClicked) {
                    settingsClicked = false;
                    Analytics.logEvent("call_logs_page_click", "permission_settings_done");
                }

                binding.permissionGuide.setVisibility(View.GONE);
                binding.rvCallLog.setVisibility(View.VISIBLE);

                // 允许权限后开始加载历史记录
                loadCallLogs(CallLogActivity.this);
            }

            @Override
            public void onPermanentlyDenied(String[] deniedPermissions) {
                // Unlike onShowRationale, no Runnable is passed here, so the guide offers no
                // in-place retry after a permanent denial.
                binding.permissionGuide.setVisibility(View.VISIBLE);
                binding.permissionGuide.setup(
                        getString(R.string.call_logs),
                        R.mipmap.ic_call_log_permission,
                        true,
                        null);
            }


            @Override
            public void onShowRationale(String[] rationalePermissions) {
                binding.permissionGuide.setVisibility(View.VISIBLE);
                binding.permissionGuide.setup(
                        getString(R.string.call_logs),
                        R.mipmap.ic_call_log_permission,
                        false,
                        new Runnable() {
                            @Override
                            public void run() {
                                Analytics.logEvent("call_logs_page_click", "permission_allow");
                                allowClicked = true;
                                requestCallLogPermission();
                            }
                        });
            }
        };

        // Exceptions from the request are dropped, and the screen stays as it was.
        try {
            permissionManager.requestPermissions(permissions, false, callback);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // settingsClicked is set so that, if access is now granted, onAllGranted logs the settings
        // flow as done.
        if(requestCode == 1124) {
            settingsClicked = true;
            requestCallLogPermission(); // 权限设置返回
        }else if(requestCode == 66){ // returned from DetailActivity
            cursor = null;
            callLogs.clear();
            adapter.calls = callLogs;
            adapter.notifyDataSetChanged();

            requestCallLogPermission();
        }
    }


    @Override
    public void onBackPressed() {
        // The interstitial is tried only when the call log was readable; the activity finishes
        // either way.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED) {
            CallPermissionHelper.showInterstitial(this, AdPlacements.CALL_LOG);
        }

        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCallLogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ActivityInitializer.initialize(this);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.rvCallLog.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastVisibleItem;
                    LinearLayoutManager layoutMgr = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutMgr == null) {
                        return;
                    }
                    lastVisibleItem = layoutMgr.findLastVisibleItemPosition();

                    // Example: with 50 items judge is 40.0, so the load fires once the last
                    // visible position is 40 or more. Each idle stop past that point calls
                    // loadCallLogs again, which disposes the load before it.
                    int totalCount = adapter.getItemCount();
                    float percent = 0.8F;

                    // load more once 80% of the list has been scrolled
                    float judge = totalCount * percent;
                    if (lastVisibleItem >= judge) {
                        Analytics.logEvent("call_logs_page_click", "upload_more");
                        loadCallLogs(CallLogActivity.this);
                    }
                }
            }
        });

        // The adapter receives this same callLogs instance. The first listener opens details and
        // the second dials.
        adapter = new CallLogAdapter(callLogs,
                new ClickListener() {
                    @Override
                    public void onItemClick(final int position) {
                        Analytics.logEvent("call_logs_page_click", "click_call_log");

                        ActionCallback callback = new ActionCallback() {
                            @Override
                            public void action() {
                                // The entry is read when the action runs, not at tap time. A null
                                // number is sent as an empty extra.
                                String number = callLogs.get(position).number;
                                if(null == number) {
                                    number = "";
                                }

                                Intent intent = new Intent();
                                intent.setClass(CallLogActivity.this, DetailActivity.class);
                                intent.putExtra("EXTRA_NUMBER", number);
                                intent.putExtra("EXTRA_NAME", callLogs.get(position).name);
                                startActivityForResult(intent, 66);
                            }
                        };

                        // Opening DetailActivity is handed to CallPermissionHelper as a callback
                        // rather than started directly.
                        CallPermissionHelper.runWithInterstitial(
                                CallLogActivity.this,
                                AdPlacements.CALL_LOG,
                                callback);
                    }
                },
                new ClickListener() {
                    @Override
                    public void onItemClick(final int position) {
                        PermissionRequester.PermissionCallback callback = new PermissionRequester.PermissionCallback() {
                            @Override
                            public void onAllGranted() {
                                Analytics.logEvent("call_logs_page_click", "call_with_call_permission");
                                PhoneUtils.callNumber(CallLogActivity.this, callLogs.get(position).number);
                            }

                            @Override
                            public void onPermanentlyDenied(String[] deniedPermissions) {
                                Analytics.logEvent("call_logs_page_click", "call_without_call_permission");

                                PermissionDialog dialog = new PermissionDialog(CallLogActivity.this, getString(R.string.permission_phone), true);
                                dialog.show();
                            }


                            @Override
                            public void onShowRationale(String[] rationalePermissions) {
                                Analytics.logEvent("call_logs_page_click", "call_without_call_permission");

                                Toast.makeText(CallLogActivity.this, R.string.util_pls_give_permission, Toast.LENGTH_SHORT).show();
                            }
                        };
                        try {
                            // Dialing the row's number waits for READ_PHONE_STATE; errors from the
                            // request are ignored.
                            permissionManager.requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, true, callback);
                        } catch (Exception ignored) {
                        }

                    }
                });
        binding.rvCallLog.setAdapter(adapter);

        // The no-permission display event is logged here before the request. loadCallLogs logs the
        // same event only when it is called without access.
        final boolean granted = (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED);
        if (!granted) {
            Analytics.logEvent("call_logs_page_display", "without_permission");
        }
        requestCallLogPermission();

        try {
            // Observes the call log URI and its descendants; a failed registration is ignored.
            getContentResolver().registerContentObserver(CallLog.Calls.CONTENT_URI, true, callLogObserver);
        } catch (Exception ignored) {
        }
    }


    @Override
    public void onDestroy() {

        // Unregisters the observer, disposes the load and closes the cursor before the superclass
        // teardown, so neither the observer nor the subscription delivers to this activity
        // afterwards.
        try {
            CallLogActivity.this.getContentResolver().unregisterContentObserver(callLogObserver);
        } catch (Exception ignored) {
        }
        if (loadSubscription != null) {
            loadSubscription.dispose();
        }
        if (cursor != null) {
            cursor.close();
        }

        super.onDestroy();
    }
}
