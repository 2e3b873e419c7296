/*
 * Holds two dispatchers, both chosen when this object is first initialized. The default one
 * depends on SchedulerConfig.useScheduler at that moment. The io one is always the blocking
 * dispatcher of DefaultScheduler.
 */
package com

internal object DispatcherDefaults {
    val default : CoroutineDispatcher = if (SchedulerConfig.useScheduler) DefaultScheduler else CommonPoolDispatcher.instance

    val io : CoroutineDispatcher

    init {
        // Reading the unconfined instance forces it to load together with this object. The value
        // itself is never used.
        @Suppress("UNUSED_VARIABLE")
        val unconfined = UnconfinedDispatcher.instance
        io = DefaultScheduler.blockingDispatcher
    }
}
