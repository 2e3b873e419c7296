/*
 * Immutable, serializable pair of strings; the no-argument constructor sets both values to empty
 * strings.
 */
package com;

import java.io.Serializable;

public class Pair implements Serializable {

    public final String first;
    public final String second;

    public Pair() {
        first = "";
        second = "";
    }

    public Pair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
