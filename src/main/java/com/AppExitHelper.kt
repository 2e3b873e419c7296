package com

/** Leaves the app: every open screen is closed. */
object AppExitHelper {
    fun exitApp() = ActivityCollector.instance.activities.toList().forEach { it.finish() }
}
