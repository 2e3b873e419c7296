/*
 * Reads and writes a few app settings in the default SharedPreferences: three feature switches
 * that default to on, plus a default dialing code and country names that fall back to "1", "USA"
 * and "US".
 */
package com;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

public class AppPreferences {
    /**
     * The field is static, so the first instance created picks the preferences file and every
     * later instance reuses it.
     */
    public static SharedPreferences preferences;
    public Context context;

    public AppPreferences(Context context){
        // The field is always null in a fresh instance, so the application context is kept rather
        // than the caller's context.
        if(this.context == null){
            this.context = context.getApplicationContext();
        }
        if (preferences==null){
            preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        }
    }

    public boolean isCallBlockerEnabled(){
        return preferences.getBoolean("KEY_CALL_BLOCKER",true);
    }

    public boolean isCallerIdEnabled(){
        return preferences.getBoolean("KEY_CALLER_ID",true);
    }

    public boolean isNotificationEnabled(){
        return preferences.getBoolean("KEY_NOTIFICATION",true);
    }

    public String getDefaultIsdCode(){
        String s = preferences.getString("KEY_DEFAULT_ISD_CODE", "1");
        // A stored empty string also falls back to the default, not only a missing key.
        return (!TextUtils.isEmpty(s)) ? s : "1";
    }

    public String getDefaultCountryFull(){
        String s = preferences.getString("KEY_DEFAULT_COUNTRY_FULL", "USA");
        return (!TextUtils.isEmpty(s)) ? s : "USA";
    }

    public String getDefaultCountryShort() {
        String s = preferences.getString("KEY_DEFAULT_COUNTRY_SHORT", "US");
        return (!TextUtils.isEmpty(s)) ? s : "US";
    }

    public void setDefaultIsdCode(String code){
        // Null or empty codes are ignored, so the getters never see a cleared value; commit writes
        // synchronously before returning.
        if (!TextUtils.isEmpty(code)){
            SharedPreferences.Editor edit = preferences.edit();
            edit.putString("KEY_DEFAULT_ISD_CODE",code);
            edit.commit();
        }
    }

    public void setDefaultCountryFull(String code){
        if (!TextUtils.isEmpty(code)){
            SharedPreferences.Editor edit = preferences.edit();
            edit.putString("KEY_DEFAULT_COUNTRY_FULL",code);
            edit.commit();
        }
    }

    public void setDefaultCountryShort(String code){
        if (!TextUtils.isEmpty(code)){
            SharedPreferences.Editor edit = preferences.edit();
            edit.putString("KEY_DEFAULT_COUNTRY_SHORT",code);
            edit.commit();
        }
    }

}
