package com;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.mobile.number.locator.phone.caller.location.R;

import java.util.Arrays;

import io.reactivex.exceptions.Exceptions;

public final class ArraysUtils {
    private ArraysUtils() {
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        return DensityUtils.hasPermissions(context, Arrays.asList(permissions));
    }

    public static String getList(Context context, String key, String def) {
        return DensityUtils.getString(context, key, def);
    }

    public static void openPrivacyPolicy(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_policy_url))));
    }

    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
