/*
 * Resumes the wrapped continuation with the thread state switched to the continuation's context,
 * then puts the earlier state back.
 */
package com

class ContextAwareResume<in T>(
    context: CoroutineContext,
    continuation: Continuation<T>
) : DispatchedContinuation<T>(context, continuation) {
    override fun resumeInContext(result: Any?) {
        val unwrapped = StateUtils.recoverResult(result, continuation)
        val context = continuation.context
        // The value returned here is restored in finally, so the state comes back even if
        // resumeWith throws.
        val oldValue = threadState.update(context, null)
        try {
            continuation.resumeWith(unwrapped)
        } finally {
            threadState.restore(context, oldValue)
        }
    }
}
