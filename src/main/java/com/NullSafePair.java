package com;

import java.io.Serializable;

/**
 * Serializable pair of strings that stores the text null, in any letter case, as empty. A real
 * null stays null.
 */
public class NullSafePair implements Serializable {
    public final String first;
    public final String second;

    public NullSafePair(String first, String second) {
        this.first = "null".equalsIgnoreCase(first) ? "" : first;
        this.second = "null".equalsIgnoreCase(second) ? "" : second;
    }
}
