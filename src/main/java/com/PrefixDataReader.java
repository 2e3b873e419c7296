/*
 * Holds the geocoder data folder path and a String-keyed map of AreaCodeEntry, plus a helper that
 * closes streams quietly.
 */
package com;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Where libphonenumber's geocoder prefix files are, and the ones already read.
 */
public class PrefixDataReader {
    public static final Logger logger = Logger.getLogger(PrefixDataReader.class.getName());
    public final String dataDirectory = "/com/google/i18n/phonenumbers/geocoding/data/";
    public final Map<String, AreaCodeEntry> cache = new HashMap<>();

    /**
     * Null is ignored, and an IOException from close is logged as a warning instead of thrown, so
     * it can be called from finally blocks.
     */
    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                logger.warning(e.toString());
            }
        }
    }
}
