/*
 * A list node that always reports itself as cancelled and returns itself as its own node list.
 */
package com

class ActiveJobNode : LinkedNodeBase(), Cancellable2 {
    override val isCancelled: Boolean get() = true

    override val nodeList: ActiveJobNode get() = this

    override fun toString(): String = super.toString()
}
