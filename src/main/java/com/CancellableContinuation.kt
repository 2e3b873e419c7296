/*
 * A continuation that can also be cancelled. It is resumed through a try-then-complete pair of
 * calls, and it accepts handlers for cancellation.
 */
package com

interface CancellableContinuation<in T> : Continuation<T> {

    fun tryResume(value: T, idempotent: Any?): Any?
    fun invokeOnCancellation(handler: Converter<Throwable, Unit>)

    fun tryResumeWithHandler(value: T, idempotent: Any?,onCancellation: Converter<Throwable, Unit>): Any?

    fun cancel(cause: Throwable?): Boolean


    fun completeResume(token: Any)
}
