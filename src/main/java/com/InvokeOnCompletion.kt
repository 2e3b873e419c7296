package com

/**
 * Completion node that passes the completion cause to [handler].
 *
 * @param job Job
 * @param handler Completion handler
 */
internal class InvokeOnCompletion(
    job: Handle,
    val handler: (Throwable?) -> Unit
) : CompletionHandlerNode<Handle>(job) {

    /**
     * Both invoke and onCompletion pass the cause straight to handler, null included.
     */
    override fun invoke(cause: Throwable?) {
        handler.invoke(cause)
    }

    override fun onCompletion(cause: Throwable?) {
        handler.invoke(cause)
    }

    /**
     * The hex address tells instances apart in debug output.
     */
    override fun toString() =
        "InvokeOnCompletion[${InvokeOnCompletion::class.java.simpleName}@${CoordinateFormatter.hexAddress(this)}]"
}
