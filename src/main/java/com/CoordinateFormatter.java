package com;

import java.util.Locale;

/**
 * Formats a latitude or longitude as degrees, minutes and seconds with its hemisphere, for
 * example 40°42'46"N.
 */
public class CoordinateFormatter {
    public static String format(double value, boolean isLatitude) {
        String hemisphere = isLatitude ? (value >= 0 ? "N" : "S") : (value >= 0 ? "E" : "W");
        long seconds = Math.round(Math.abs(value) * 3600);
        return String.format(Locale.US, "%d°%d'%d\"%s", seconds / 3600, seconds / 60 % 60, seconds % 60, hemisphere);
    }
}
