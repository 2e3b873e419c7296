/*
 * Dispatcher base that counts its users and keeps a local queue of unconfined tasks.
 * dispatchUnconfined appends tasks to a growing power-of-two ring buffer, and
 * processUnconfinedEvent takes them one at a time in FIFO order. processNextEvent returns 0 after
 * running a task and Long.MAX_VALUE when none is queued. Increments and decrements must pair up
 * with the same flag, and shutdown runs when the count drops to zero or below after a
 * non-unconfined user was registered. No method here synchronizes.
 */
package com

abstract class EventLoop : CoroutineDispatcher() {
    /**
     * Unconfined users add 1 shl 32 and others add 1, so the high 32 bits count unconfined users
     * and the low bits count the rest.
     */
    private var useCount = 0L

    /**
     * Set by the first non-unconfined increment and never cleared here. It gates the shutdown call
     * in decrementUseCount.
     */
    private var shutdownRequested = false

    private var unconfinedQueue: ArrayQueue<CoroutineTask<*>>? = null

    open fun shutdown() {}

    open fun processNextEvent(): Long {
        if (processUnconfinedEvent()) return 0
        return Long.MAX_VALUE
    }

    fun processUnconfinedEvent(): Boolean {
        val queue = unconfinedQueue ?: return false
        // Take the first queued task, if there is one
        var task: CoroutineTask<*>? = null
        val head = queue.head
        if (head != queue.tail) {
            val elements = queue.elements
            val element = elements[head]
            elements[head] = null
            // Masking with size minus one wraps the index, which works because the capacity is 16
            // and only ever doubles. For example, head 15 of 16 becomes 0.
            queue.head = (head + 1) and (elements.size - 1)
            task = element as CoroutineTask<*>
        }
        if (task == null) return false
        task.run()
        return true
    }

    fun isUnconfinedLoopActive(): Boolean {
        // True when at least one unconfined user is counted, since each one adds 1 shl 32.
        return useCount >= unconfinedIncrement(true)
    }

    fun incrementUseCount(unconfined: Boolean = false) {
        useCount += unconfinedIncrement(unconfined)
        if (!unconfined) shutdownRequested = true
    }

    fun decrementUseCount(unconfined: Boolean = false) {
        useCount -= unconfinedIncrement(unconfined)
        // Shutdown runs only once no users remain and a non-unconfined user was registered at some
        // point.
        if (useCount > 0) return
        if (shutdownRequested) shutdown()
    }

    private fun unconfinedIncrement(unconfined: Boolean): Long = if (unconfined) 1L shl 32 else 1L

    fun dispatchUnconfined(task: CoroutineTask<*>) {
        val queue = unconfinedQueue ?: ArrayQueue<CoroutineTask<*>>().also { unconfinedQueue = it }
        val elements = queue.elements
        elements[queue.tail] = task
        queue.tail = (queue.tail + 1) and (elements.size - 1)
        // Tail meeting head right after an insert means every slot is used. An empty queue is head
        // equal to tail before any insert.
        if (queue.tail == queue.head) {
            // Queue is full: double the storage and unroll it so that it starts at index 0
            val size = elements.size
            val newElements = arrayOfNulls<Any?>(size shl 1)
            elements.copyInto(newElements, startIndex = queue.head)
            // Elements from head to the end are copied first, then the wrapped part from 0 up to
            // head. With size 16 and head 5, slots 5..15 go to 0..10 and slots 0..4 go to 11..15,
            // so tail becomes 16.
            elements.copyInto(newElements, destinationOffset = elements.size - queue.head, endIndex = queue.head)
            queue.elements = newElements
            queue.head = 0
            queue.tail = size
        }
    }
}
