package com

import java.io.Closeable
import java.util.concurrent.Executor

/**
 * A dispatcher backed by an executor that can be released through close().
 */
internal abstract class ExecutorDispatcher2 : BaseDispatcher(), Closeable {

    /**
     * Underlying executor of current [ExecutorDispatcher2].
     */
    abstract val executor: Executor
}
