package com

@JvmField
val UNDEFINED = Symbol("UNDEFINED")

@JvmField
val REUSABLE_CLAIMED = Symbol("REUSABLE_CLAIMED")

/**
 * Resumes a continuation, either through its dispatcher or in place on the current thread's event
 * loop.
 */
internal fun <T> Continuation<T>.resumeCancellableWith(
    result: Any?,
    onCancellation: Converter<in Throwable, Unit>? = null
): Unit = when (this) {
    is DispatchedContinuation -> {
        val state = result.toState(onCancellation)
        // Before dispatching, the converted state and resume mode 1 are stored so that the
        // dispatched task can read them.
        if (dispatcher.isDispatchNeeded(context)) {
            _state = state
            resumeMode = 1
            dispatcher.dispatch(context, this)
        } else {
            val eventLoop = ThreadLocalEventLoop.getEventLoop()
            // If this thread's unconfined loop is already running, the continuation is queued on
            // it instead of being resumed directly here.
            if (eventLoop.isUnconfinedLoopActive) {
                _state = state
                resumeMode = 1
                eventLoop.dispatchUnconfined(this)
            } else {
                // Otherwise this thread runs the loop itself: the use count is raised for the
                // whole block and lowered in finally, even when resuming throws.
                eventLoop.incrementUseCount(unconfined = true)
                try {
                    // A job that is no longer active resumes with its cancellation cause
                    val job = context.get(Job.Key)
                    val cancelled = if (job != null && !job.isActive) {
                        val cause = job.getCancellationException()
                        if (state is CompletedWithCancellation) {
                            state.onCancellation.invoke(cause)
                        }
                        resumeWith(createFailure(cause))
                        true
                    } else {
                        false
                    }
                    if (!cancelled) {
                        val context = this.context
                        // The coroutine's thread context is installed around the resume and
                        // restored afterwards.
                        val oldValue = updateThreadContext(context, countOrElement)
                        try {
                            continuation.resumeWith(result)
                        } finally {
                            restoreThreadContext(context, oldValue)
                        }
                    }
                    // Drains any continuations queued by the resume above before the loop is
                    // released.
                    while (eventLoop.processUnconfinedEvent()) { }
                } catch (e: Throwable) {
                    // Exceptions from the resume or the drain go to handleFatalException and do
                    // not reach the caller.
                    handleFatalException(e, null)
                } finally {
                    eventLoop.decrementUseCount(unconfined = true)
                }
            }
        }
    }
    else -> resumeWith(result)
}
