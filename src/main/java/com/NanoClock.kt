/*
 * Time source backed by System.nanoTime, a monotonic clock meant for measuring elapsed time.
 */
package com

object NanoClock : TimeSource() {
    override fun currentNanos(): Long = System.nanoTime()
}
