package com;

/**
 * Text for a position, e.g. 40°42'46"N, 74°0'22"W.
 */
public class LocationUtils {
    public static String formatCoordinates(double latitude, double longitude) {
        return CoordinateFormatter.format(latitude, true) + ", " + CoordinateFormatter.format(longitude, false);
    }
}
