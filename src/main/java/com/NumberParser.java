package com;

import android.text.TextUtils;

import com.google.i18n.phonenumbers.NumberParseException;

public class NumberParser {

	public final ParserConfig config;

	public NumberParser (ParserConfig config) {
		this.config = config;
	}

	public boolean enabled = true;

	public static final NumberParser instance = new NumberParser(null);

	public static NumberParser getInstance() {
		return instance;
	}

	/**
	 * Reads a number with libphonenumber; region is the hint for numbers without "+".
	 */
	public PhoneNumberInfo parse(String number, String region) throws InvalidNumberException {
		try {
			return PhoneNumberUtils.getInstance().parse(number, region);
		} catch (NumberParseException e) {
			throw new InvalidNumberException(e);
		}
	}

	/**
	 * Returns the number that follows the prefix, or -1 if it is missing, negative or not a number.
	 */
	public static long numberOf(String str, String prefix) {
		// Only the length of prefix is used, not its text, and a shorter str throws. ("id42",
		// "id") gives 42.
		str = str.substring(prefix.length());
		if(TextUtils.isEmpty(str))
			return -1L;
		try {
			Long num = Long.parseLong(str);
			return (num >= 0) ? num : -1L;
		} catch (NumberFormatException e) {
		}
		return -1L;
	}
}
