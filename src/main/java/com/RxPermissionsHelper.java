/*
 * Checks runtime permissions through a headless PermissionsFragment tagged "RxPermissions". The
 * constructor reuses or attaches that fragment, and isGranted asks the fragment's activity.
 */
package com;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;

@SuppressWarnings("deprecation")
public class RxPermissionsHelper {

    public boolean isGranted(String permission) {
        // Below API 23 permissions are granted at install time, so every permission reports as
        // granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return requestHolder.getActivity().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public PermissionsFragment requestHolder;

    public RxPermissionsHelper(@NonNull Activity activity) {
        requestHolder = getRxPermissionsFragment(activity);
    }

    private PermissionsFragment getRxPermissionsFragment(Activity activity) {
        // Reuses an existing tagged fragment, so several helpers on one activity share one
        // fragment.
        PermissionsFragment rxPermissionsFragment = (PermissionsFragment) activity.getFragmentManager().findFragmentByTag("RxPermissions");
        boolean isNewInstance = (rxPermissionsFragment == null);
        if (isNewInstance) {
            rxPermissionsFragment = new PermissionsFragment();
            android.app.FragmentManager fragmentManager = activity.getFragmentManager();
            fragmentManager
                    .beginTransaction()
                    .add(rxPermissionsFragment, "RxPermissions")
                    .commitAllowingStateLoss();
            // Runs the add at once so the fragment is attached now and a lookup by tag right after
            // finds it.
            fragmentManager.executePendingTransactions();
        }

        return rxPermissionsFragment;
    }

    public static final Object TRIGGER = new Object();
}
