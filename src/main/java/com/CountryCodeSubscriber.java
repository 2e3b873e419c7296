/*
 * Looks up the dialing code and full name for the chosen country code, saves them as the new
 * defaults and shows them on the settings screen. A fresh AppPreferences is stored on the activity
 * first. The label update is posted with runOnUiThread, so it happens on the main thread whichever
 * thread subscribe runs on.
 */
package com;

import android.database.Cursor;

import id.loc.caller.ui.activity.SettingActivity;

public class CountryCodeSubscriber implements ItemClickListener<Object> {

	public final SettingActivity activity;
	public final String countryCode;

	public CountryCodeSubscriber(SettingActivity activity, String sCountry) {
		this.activity = activity;
		this.countryCode = sCountry;
	}

	@Override
	public void subscribe(Emitter<Object> emitter) throws Exception {
		activity.prefs = new AppPreferences(activity);
		Cursor cursor = DatabaseHelper.getInstance(activity).queryIsdCodeByCountry(countryCode);

		String isdCode;
		String countryFull;
		try {
			// An empty result or any read error keeps the previously saved defaults, which are
			// then written back along with the new short code. The cursor is closed on every path.
			if (cursor.moveToFirst()) {
				isdCode = cursor.getString(cursor.getColumnIndex("isd_code"));
				countryFull = cursor.getString(cursor.getColumnIndex("country_full"));
			} else {
				isdCode = activity.prefs.getDefaultIsdCode();
				countryFull = activity.prefs.getDefaultCountryFull();
			}
		} catch (Exception e) {
			isdCode = activity.prefs.getDefaultIsdCode();
			countryFull = activity.prefs.getDefaultCountryFull();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		activity.prefs.setDefaultIsdCode(isdCode);
		activity.prefs.setDefaultCountryShort(countryCode);
		activity.prefs.setDefaultCountryFull(countryFull);

		// For example, the full name India with code 91 gives "India +91".
		final String countryInfo = activity.prefs.getDefaultCountryFull() + " +" + activity.prefs.getDefaultIsdCode();
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The change event is logged only when the text actually differs, so reselecting
				// the same country is not counted.
				if (!activity.countryInfoText.getText().toString().equals(countryInfo)) {
					Analytics.logEvent("settings_page_click", "country_change");
				}
				activity.countryInfoText.setText(countryInfo);
			}
		});
	}
}
