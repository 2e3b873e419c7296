/*
 * A shared singleton handle: dispose has no effect, and tryResume always returns false.
 */
package com

/**
 * Handle whose disposal does nothing.
 */
internal object NoOpDisposable : DisposableHandle, CancellableJob {
    override fun dispose() {}
    override fun tryResume(cause: Throwable): Boolean = false

    override fun toString(): String = "NonDisposableHandle"
}
