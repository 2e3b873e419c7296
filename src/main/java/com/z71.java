package com;

import com.google.i18n.phonenumbers.Phonenumber;

/** libphonenumber's PhoneNumber. */
public class z71 extends Phonenumber.PhoneNumber {
}
