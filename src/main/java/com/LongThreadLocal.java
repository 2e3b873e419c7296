/*
 * A ThreadLocal whose value starts as 0L in each thread.
 */
package com;

public final class LongThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return 0L;
    }
}
