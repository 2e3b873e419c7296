/*
 * Looks up setRemoveOnCancelPolicy on ScheduledThreadPoolExecutor by reflection once and keeps
 * null if the lookup throws.
 */
package com

import java.lang.reflect.Method
import java.util.concurrent.ScheduledThreadPoolExecutor

object ExecutorCompat {
    val removeOnCancelMethod: Method? = runCatching {
        ScheduledThreadPoolExecutor::class.java.getMethod(
            "setRemoveOnCancelPolicy",
            Boolean::class.javaPrimitiveType
        )
    }.getOrNull()
}
