/*
 * Runs a runtime-permission round trip for one Activity and reports the outcome through a
 * PermissionCallback. requestPermissions stores the callback and reports all granted at once when
 * nothing is missing or the platform is below API 23; otherwise it asks the system under request
 * code 100. handlePermissionResult, given that code, checks each permission again and calls at
 * most one callback method: all granted, show rationale, or permanently denied. Only the callback
 * from the most recent requestPermissions call is notified.
 */
package com;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class PermissionRequester {
    public Activity activity;
    public String[] pendingPermissions;
    public boolean retryOnReturn;
    /**
     * Set on every requestPermissions call, including the early-return ones; when it is null,
     * handlePermissionResult drops the outcome.
     */
    public PermissionCallback pendingCallback;

    public PermissionRequester(Activity activity) {
        this.activity = activity;
    }

    public void handlePermissionResult(int requestCode, @NonNull String[] permissions) {

        // Code 100 matches what requestPermissions sends; any other code, such as the 101 used by
        // PhoneUtils.callNumber, is ignored here.
        if (requestCode == 100 && permissions != null) {
            ArrayList<String> deniedPermissions = new ArrayList<>();

            for (String permission : permissions) {
                // The current grant state is queried again instead of reading grant results, which
                // this method does not receive.
                int permissionCheck = ContextCompat.checkSelfPermission(activity, permission);

                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissions.add(permission);
                }
            }

            ArrayList<String> forcedPermissions = new ArrayList<>();
            ArrayList<String> requiredPermissions = new ArrayList<>();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                for (String permission : deniedPermissions) {
                    boolean showRationale = activity.shouldShowRequestPermissionRationale(permission);

                    // A denied permission with no rationale to show is treated as permanently
                    // denied; below API 23 both lists stay empty.
                    if (!showRationale) {
                        forcedPermissions.add(permission);
                    } else {
                        requiredPermissions.add(permission);
                    }
                }
            }

            if (deniedPermissions.size() > 0) {
                if (pendingCallback != null) {
                    // Rationale takes priority: if A is denied with a rationale and B is denied
                    // without one, only onShowRationale([A]) is called and B goes unreported this
                    // round.
                    if (requiredPermissions.size() > 0) {

                        pendingCallback.onShowRationale(requiredPermissions.toArray(new String[requiredPermissions.size()]));

                    } else {

                        pendingCallback.onPermanentlyDenied(forcedPermissions.toArray(new String[forcedPermissions.size()]));

                    }
                }
            } else {
                if (pendingCallback != null) {
                    pendingCallback.onAllGranted();
                }
            }
        }
    }

    public void requestPermissions(String[] permissions, boolean showRationale, PermissionCallback callback) {

        this.pendingCallback = callback;

        if (permissions == null || permissions.length == 0) {

            if (callback != null) {
                callback.onAllGranted();
            }

            return;
        }

        this.retryOnReturn = showRationale;
        this.pendingPermissions = permissions;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permissionsToRequest = new ArrayList<>();
            for (String permission : permissions) {
                int check = ContextCompat.checkSelfPermission(activity, permission);
                if (check != PackageManager.PERMISSION_GRANTED) {
                    permissionsToRequest.add(permission);
                }
            }

            if (permissionsToRequest.size() > 0) {
                // The whole input array is requested, already granted entries included; the answer
                // arrives later and reaches the callback only through handlePermissionResult.
                ActivityCompat.requestPermissions(activity, permissions, 100);
            } else {

                if (this.pendingCallback != null) {
                    this.pendingCallback.onAllGranted();
                }
            }

        } else {

            // Below API 23 permissions are granted at install time, so no check is made.
            if (callback != null) {
                callback.onAllGranted();
            }
        }
    }

    public interface PermissionCallback {

        void onPermanentlyDenied(String[] deniedPermissions);

        void onAllGranted();

        void onShowRationale(String[] requiredPermissions);
    }

}
