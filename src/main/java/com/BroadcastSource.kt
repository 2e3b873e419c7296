/*
 * Joins a value source with a converter, and creates subscribers that are also converters and
 * broadcast callbacks.
 */
package com

interface BroadcastSource<T, V> : ValueSource<V>, Converter<T, V> {


    interface Subscriber<T, V> : BroadcastCallback, Converter<T, V>

    fun createSubscriber(): Subscriber<T, V>
}
