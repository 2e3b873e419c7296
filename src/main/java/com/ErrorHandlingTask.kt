/*
 * Dispatched task that passes any exception to the context's coroutine exception handling and
 * reports it as handled.
 */
package com

internal open class ErrorHandlingTask(context: CoroutineContext, active: Boolean) : DispatchedTask<Unit>(context, active) {
    override fun handleException(cause: Throwable): Boolean {
        handleCoroutineException(context, cause)
        return true
    }
}
