/*
 * Reads the kotlinx.coroutines.scheduler property once. Unset, empty or "on" enables it, "off"
 * disables it, and any other value throws IllegalStateException.
 */
package com

internal object SchedulerFlags {
    @JvmField
    val useScheduler: Boolean =
        with(CoordinateFormatter.systemProperty("kotlinx.coroutines.scheduler")) {
            when (this) {
                null -> true // property not set
                "off" -> false
                "", "on" -> true
                else -> throw IllegalStateException("System property 'kotlinx.coroutines.scheduler' has unrecognized value '$this'")
            }
        }
}
