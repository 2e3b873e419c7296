/*
 * Shared lookup that answers null for every key and value.
 */
package com;

public final class NullLookup implements StringLookup {
    public static final NullLookup INSTANCE = new NullLookup();

    @Override
    public final String lookup(String key, String value) {
        return null;
    }
}
