/*
 * Completion handler that ignores its error, invokes callback with state, and passes any returned
 * exception to handleCoroutineException with the stored context.
 */
package com

class ResumeWithCallback(
    val callback: (Any?) -> Unit,
    val state: Any?,
    val continuation: CoroutineContext
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        CoordinateFormatter.invokeCatchingException(callback, state, null)
            ?.let { CoordinateFormatter.handleCoroutineException(continuation, it) }
    }
}
