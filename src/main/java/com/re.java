package com;

import com.google.i18n.phonenumbers.geocoding.PhoneNumberOfflineGeocoder;

import java.util.Locale;

/** libphonenumber's PhoneNumberOfflineGeocoder: c() is getInstance, b() getDescriptionForNumber. */
public class re {
    private static final re INSTANCE = new re();

    public static re c() {
        return INSTANCE;
    }

    public String b(z71 number, Locale locale) {
        return PhoneNumberOfflineGeocoder.getInstance().getDescriptionForNumber(number, locale);
    }
}
