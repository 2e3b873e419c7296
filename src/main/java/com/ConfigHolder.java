/*
 * Static holder for a shared SettingsStore, API key, endpoint and insertion-ordered parameter map,
 * plus an AtomicBoolean initialized flag.
 */
package com;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ConfigHolder {

    public static final AtomicBoolean initialized = new AtomicBoolean();

    public static SettingsStore settings;
    public static String apiKey;
    public static String endpoint;
    public static LinkedHashMap<String, String> params;

}
