/*
 * A Counter that ignores reset and always reports zero.
 */
package com

internal object NoOpCounter : Counter {
    override fun reset() {
      // intentionally empty
    }

    override fun count(): Int = 0
}
