/*
 * A shared Runnable that does nothing, for places where one is required.
 */
package com

object NoOpRunnable : Runnable {
    override fun run() {
        // no-op
    }
}
