/*
 * Writes region, area, currentLatLng and viewBounds on the page, the fields NumberInfoConsumer
 * reads, then emits 1 only as a done signal. Every lookup uses the typed number, with
 * pendingNumber as the hint.
 */
package com;

import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.ui.activity.CallerLocatorActivity;

/**
 * Looks up the searched number off the main thread: region (localised geocoder text), "carrier -
 * type", and its map position from Datas.db (the city, else the country with its bounds).
 */
public class NumberInfoTask implements ItemClickListener<Object> {
    public final CallerLocatorActivity activity;

    public NumberInfoTask(CallerLocatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(Emitter<Object> emitter) throws Exception {
        CallerLocatorActivity a = activity;
        String number = a.inputNumber;
        String hint = a.pendingNumber;
        String unknown = a.getString(R.string.common_unknown);
        a.region = PhoneUtils.getLocalizedGeoLocation(a, number, hint);
        String carrier = PhoneUtils.getCarrierName(a, number, hint);
        String type = PhoneUtils.getNumberType(a, number, hint);
        // Each part falls back to the unknown string separately, so a missing carrier still keeps
        // the type after the dash.
        a.area = (TextUtils.isEmpty(carrier) ? unknown : carrier) + " - " + (TextUtils.isEmpty(type) ? unknown : type);
        // Cleared first so that a failed lookup cannot leave the position of an earlier number.
        a.currentLatLng = null;
        a.viewBounds = null;
        try {
            int countryCode = PhoneNumberUtils.getInstance().parse(number, hint).countryCode;
            DatabaseHelper db = DatabaseHelper.getInstance(a);
            LatLng city = db.getCityLatLng(PhoneUtils.getEnglishGeoLocation(a, number, hint), countryCode);
            // Both branches give the position followed by two corners; a city has no corners, so
            // only a country yields bounds.
            LatLng[] country = city == null ? db.getIsdLatLngs(countryCode) : new LatLng[]{city, null, null};
            a.currentLatLng = country[0];
            if (country[1] != null && country[2] != null) {
                a.viewBounds = new LatLngBounds.Builder().include(country[1]).include(country[2]).build();
            }
        } catch (Exception e) {
            // Parse or database failures are only logged; the emit still runs, with position and
            // bounds left null.
            e.printStackTrace();
        }
        emitter.onNext(1);
    }
}
