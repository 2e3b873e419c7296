/*
 * Contract for reporting cancellation state along with its ActiveJobNode handle.
 */
package com

interface Cancellable2 {
    val isCancelled: Boolean

    val handle: ActiveJobNode
}
