/*
 * Holds a result together with an optional Throwable-to-UnitValue converter for cancellation.
 */
package com

data class CompletedWithCancellation(
        @JvmField val result: Any?,
        @JvmField val onCancellation: Converter<Throwable, UnitValue>?
)
