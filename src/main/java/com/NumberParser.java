package com;

import android.text.TextUtils;

public class NumberParser {

	public final ParserConfig config;

	public NumberParser (ParserConfig config) {
		this.config = config;
	}

	public boolean enabled = true;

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
