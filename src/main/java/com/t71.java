package com;

import com.google.i18n.phonenumbers.PhoneNumberToCarrierMapper;

import java.util.Locale;

/**
 * libphonenumber's PhoneNumberToCarrierMapper: the field a is the shared mapper, a() getNameForNumber. The
 * library's own constructor is not public; its getInstance reads the same data directory.
 */
public class t71 {
    public static t71 a;

    public t71(String dataDirectory) {
    }

    public String a(z71 number, Locale locale) {
        return PhoneNumberToCarrierMapper.getInstance().getNameForNumber(number, locale);
    }
}
