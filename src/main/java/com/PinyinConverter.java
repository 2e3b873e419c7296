package com;

import net.sourceforge.pinyin4j.PinyinHelper;

/** Spells Chinese characters in pinyin (first reading, no tone); other characters stay as they are. */
public final class PinyinConverter {
    public static final PinyinConverter INSTANCE = new PinyinConverter();

    public String convert(String text) {
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(c);
            out.append(readings != null && readings.length > 0 ? readings[0].replaceAll("[0-9]", "") : String.valueOf(c));
        }
        return out.toString();
    }
}
