/*
 * Holds a SparseArray that maps int keys to int arrays.
 */
package com;

import android.util.SparseArray;

public class SparseIntArrayHolder {
    public final SparseArray<int[]> intArrayCache = new SparseArray<>();
}
