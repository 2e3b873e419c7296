package com;

import android.content.Context;
import android.telephony.TelephonyManager;

/** The context and TelephonyManager PhoneUtils.getRegionCode reads the country from; one shared instance. */
public class CountryDetector {
    public static CountryDetector instance;
    public final Context context;
    public final TelephonyManager telephonyManager;

    public CountryDetector(Context context) {
        this.context = context;
        this.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
