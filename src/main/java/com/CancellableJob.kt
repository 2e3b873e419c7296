/*
 * Extends the cancellable-continuation base with a callback for a cancelled child that returns a
 * Boolean.
 */
package com

internal interface CancellableJob : CancellableContinuationBase {
    fun childCancelled(cause: Throwable): Boolean
}
