/*
 * Process-wide static flag, counter and lock object.
 */
package com;

public final class GlobalState {
    public static boolean initialized;
    public static int counter;
    public static final Object LOCK = new Object();
}
