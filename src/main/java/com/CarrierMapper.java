package com;

import com.google.i18n.phonenumbers.PhoneNumberToCarrierMapper;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Locale;

/**
 * libphonenumber's PhoneNumberToCarrierMapper as PhoneUtils keeps it: instance is the shared mapper. The
 * library's own constructor is not public; its getInstance reads the same data directory.
 */
public class CarrierMapper {
    public static CarrierMapper instance;

    public CarrierMapper(String dataDirectory) {
    }

    public String getNameForNumber(Phonenumber.PhoneNumber number, Locale locale) {
        return PhoneNumberToCarrierMapper.getInstance().getNameForNumber(number, locale);
    }
}
