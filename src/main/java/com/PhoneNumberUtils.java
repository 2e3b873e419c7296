/*
 * Wraps libphonenumber's parse result in a PhoneNumberInfo; one shared instance is handed out, and
 * parseNumber is only another name for parse.
 */
package com;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

/**
 * Parses numbers with libphonenumber's PhoneNumberUtil.
 */
public class PhoneNumberUtils {
    public static final PhoneNumberUtils instance = new PhoneNumberUtils();

    public static PhoneNumberUtils getInstance() {
        return instance;
    }

    /**
     * region is used only when number has no international prefix; input that cannot be parsed
     * throws NumberParseException to the caller.
     */
    public PhoneNumberInfo parse(String number, String region) throws NumberParseException {
        return new PhoneNumberInfo(PhoneNumberUtil.getInstance().parse(number, region));
    }

    public PhoneNumberInfo parseNumber(String number, String region) throws NumberParseException {
        return parse(number, region);
    }
}
