/*
 * Consent categories, each paired with a string key; ALL_TYPES caches values() once.
 */
package com;

public enum ConsentType {
    AD_STORAGE("ad_storage"),

    ANALYTICS_STORAGE("analytics_storage");

    public static final ConsentType[] ALL_TYPES = ConsentType.values();
    public final String key;

    ConsentType(String key) {
        this.key = key;
    }
}
