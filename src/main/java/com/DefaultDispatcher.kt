/*
 * Shared ExecutorDispatcher singleton named Dispatchers.Default that refuses to be closed and also
 * holds the IO dispatcher.
 */
package com

internal object DefaultDispatcher : ExecutorDispatcher() {
    override fun toString(): String = "Dispatchers.Default"
    override fun close() { throw UnsupportedOperationException("Dispatchers.Default cannot be closed") }

    /**
     * Wraps this dispatcher with a parallelism read from the kotlinx.coroutines.io.parallelism
     * property, defaulting to the larger of 64 and the processor count.
     */
    @JvmField
    val IO_DISPATCHER: CoroutineDispatcher = LimitingDispatcher(this,
            systemProp("kotlinx.coroutines.io.parallelism", maxOf(64, SystemProperties.processors)),
            "Dispatchers.IO", 1)
}
