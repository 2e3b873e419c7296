/*
 * Context with no elements. Lookups give null, folds return the initial value unchanged, plus
 * returns the other context, and removing any key returns this same object.
 */
package com

import java.io.Serializable

object EmptyContext : CoroutineContext, Serializable {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = null
    override fun <R> fold(
        initial: R,
        operation: BiConverter<R, CoroutineContext.Element, R>
    ): R = initial

    override fun plus(context: CoroutineContext): CoroutineContext = context
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = this
    override fun hashCode(): Int = 0
    override fun toString(): String = "EmptyCoroutineContext"
}
