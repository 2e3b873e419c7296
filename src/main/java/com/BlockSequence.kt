/*
 * Each iterator() call starts the block as a new coroutine that feeds a fresh iterator.
 */
package com

class BlockSequence<T>(
    private val block: Operation
) : ItemSequence<T> {
    override fun iterator(): Iterator<T> {
        val iterator = YieldingIterator<T>()
        iterator.nextStep = createUninterceptedCoroutine(block, iterator, iterator)
        return iterator
    }
}
