/*
 * Context element, found under Key, that can wrap continuations. Releasing a wrapped continuation
 * does nothing unless overridden.
 */
package com

internal interface ContinuationInterceptor : CoroutineContext.Element {

    object Key : CoroutineContext.Key<ContinuationInterceptor>

    fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>

    fun releaseContinuation(continuation: Continuation<*>) { }
}
