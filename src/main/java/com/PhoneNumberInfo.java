package com;

import com.google.i18n.phonenumbers.Phonenumber;

/**
 * The parts of a parsed number that callers read.
 */
public class PhoneNumberInfo {
    public final int countryCode;
    public final long nationalNumber;

    public PhoneNumberInfo(Phonenumber.PhoneNumber number) {
        this.countryCode = number.getCountryCode();
        this.nationalNumber = number.getNationalNumber();
    }
}
