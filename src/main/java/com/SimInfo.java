package com;

import android.content.Context;
import android.database.Cursor;
import android.telephony.TelephonyManager;

import java.util.Locale;

/**
 * The SIM's country as a calling code and a name, from Datas.db; the app's default country when
 * there is no SIM country or no row for it.
 */
public class SimInfo {
    public String callingCode;
    public String countryName;

    public SimInfo(Context context) {
        AppPreferences prefs = new AppPreferences(context);
        callingCode = prefs.getDefaultIsdCode();
        countryName = prefs.getDefaultCountryFull();
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String iso = tm == null ? null : tm.getSimCountryIso();
        if (iso == null || iso.isEmpty()) {
            return;
        }
        try (Cursor cursor = DatabaseHelper.getInstance(context).queryIsdCodeByCountry(iso.toUpperCase(Locale.ROOT))) {
            if (cursor.moveToFirst()) {
                callingCode = cursor.getString(cursor.getColumnIndex("isd_code"));
                countryName = cursor.getString(cursor.getColumnIndex("country_full"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getCallingCode() {
        return callingCode;
    }

    public String getCountryName() {
        return countryName;
    }
}
