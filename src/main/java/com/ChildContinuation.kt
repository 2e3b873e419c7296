/*
 * Job node that cancels a linked cancellable continuation when its job completes or is cancelled,
 * and invoke simply delegates to handleCancellation. It takes the job's cancellation exception. If
 * the continuation is in resume mode 2 and its delegate is a DispatchedContinuation, it first
 * tries to hand that exception to the delegate's reusable slot by compare-and-set. It cancels and
 * detaches the continuation itself only when that hand-off does not happen.
 */
package com

import java.util.concurrent.CancellationException

internal class ChildContinuation(job: Job, private val continuation: CancellableContinuationImpl<*>) :
    JobNode<Job>(job) {
    override fun invoke(cause: Throwable?) {
        handleCancellation(cause)
    }

    override fun handleCancellation(cause: Throwable?) {
        val parent = continuation
        val cancellationCause: CancellationException = job.getCancellationException()
        var postponed = false
        // A reusable continuation (resume mode 2) hands the cancellation over to its dispatched delegate
        if (parent.resumeMode == 2) {
            val dispatched = parent.delegate as? DispatchedContinuation<*>
            if (dispatched != null) {
                while (true) {
                    val state = dispatched._reusableCancellableContinuation
                    // The slot is claimed, so the cause is stored there and direct cancellation is
                    // skipped. If the slot changed in the meantime, the loop retries.
                    if (state == REUSABLE_CLAIMED) {
                        if (!DispatchedContinuation.reusableContinuationUpdater.compareAndSet(dispatched, REUSABLE_CLAIMED, cancellationCause)) {
                            continue
                        }
                        postponed = true
                    } else if (state is Throwable) {
                        postponed = true
                    } else {
                        if (!DispatchedContinuation.reusableContinuationUpdater.compareAndSet(dispatched, state, null)) {
                            continue
                        }
                        postponed = false
                    }
                    break
                }
            }
        }
        // Reached when the mode is not 2, when the delegate is not a DispatchedContinuation, or
        // when the slot was cleared.
        if (!postponed) {
            parent.cancel(cancellationCause)
            parent.detachChildIfNonReusable()
        }
    }

    override fun toString(): String = "ChildContinuation[" + continuation + ']'
}
