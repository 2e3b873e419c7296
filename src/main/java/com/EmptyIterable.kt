/*
 * Sequence with no elements, whose iterator is always the shared EmptyIterator.
 */
package com

internal object EmptyIterable : Sequence<Nothing> {
    override fun iterator(): Iterator<Nothing> = EmptyIterator
}
