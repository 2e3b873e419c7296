/*
 * Suspending sink that takes values one at a time through emit, or a whole iterator through
 * emitAll.
 */
package com

public abstract class Collector<T> {
    public abstract suspend fun emit(value: T)

    public abstract suspend fun emitAll(iterator: Iterator<T>)
}
