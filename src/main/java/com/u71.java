package com;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

/** libphonenumber's PhoneNumberUtil: c() is getInstance, q() parse, h() getNumberType. */
public class u71 {
    private static final u71 INSTANCE = new u71();

    public static u71 c() {
        return INSTANCE;
    }

    public z71 q(String number, String region) throws s71 {
        z71 phoneNumber = new z71();
        try {
            PhoneNumberUtil.getInstance().parse(number, region, phoneNumber);
        } catch (NumberParseException e) {
            throw new s71(e);
        }
        return phoneNumber;
    }

    public PhoneNumberUtil.PhoneNumberType h(z71 number) {
        return PhoneNumberUtil.getInstance().getNumberType(number);
    }
}
