/*
 * Dispatcher backed by a CoroutineScheduler built from core and max pool sizes, a keep-alive taken
 * from DefaultSchedulerConfig, and a name. Its executor and close both go straight to that
 * scheduler. Dispatch sends each block as non-blocking work and falls back to DefaultExecutor's
 * queue when the scheduler rejects it.
 */
package com

import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

internal open class ExecutorDispatcher(
    private val corePoolSize: Int = DefaultSchedulerConfig.CORE_POOL_SIZE,
    private val maxPoolSize: Int = DefaultSchedulerConfig.MAX_POOL_SIZE,
    private val schedulerName: String? = "DefaultDispatcher"
) : ExecutorDispatcher2() {

    private val idleWorkerKeepAliveNs = DefaultSchedulerConfig.IDLE_WORKER_KEEP_ALIVE_NS

    override val executor: Executor
        get() = coroutineScheduler

    override fun close() {
        coroutineScheduler.close()
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        try {
            coroutineScheduler.dispatch(block, NonBlockingContext, false)
        } catch (e: RejectedExecutionException) {
            DefaultExecutor.enqueue(block)
        }
    }

    /**
     * Declared after idleWorkerKeepAliveNs, so that property is already initialized when the
     * scheduler is built.
     */
    private var coroutineScheduler = CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName)
}
