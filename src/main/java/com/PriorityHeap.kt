/*
 * An array-backed heap whose smallest node sits at slot 0. Each pushed node is cast to HeapEntry.
 * The node's heap and index fields are kept in step through every swap, so removeAt can take a
 * node out by its position without searching. The array starts with 4 slots on the first push and
 * doubles when full. A removed node has its heap cleared and its index set to -1.
 */
package com

/**
 * Binary min-heap whose nodes keep track of their own position in it.
 */
internal open class PriorityHeap<T> where T : HeapNode, T : Comparable<T> {
    private var array: Array<T?>? = null

    @Volatile
    private var _size = 0

    fun push(node: T) {
        // A node that is not a HeapEntry throws ClassCastException here, before the heap is
        // changed.
        val heapEntry = node as HeapEntry
        heapEntry.heap = this
        var curA = array
        if (curA == null) {
            @Suppress("UNCHECKED_CAST")
            curA = arrayOfNulls<HeapNode>(4) as Array<T?>
            array = curA
        } else if (_size >= curA.size) {
            // For example, a full array of 4 grows to 8 slots and keeps its contents.
            curA = curA.copyOf(_size * 2)
            array = curA
        }
        curA[_size++] = node
        // The index is set before siftUp, and siftUp keeps it current through each swap.
        heapEntry.index = _size - 1
        siftUp(_size - 1)
    }

    fun peek(): T? {
        // Returns null when nothing has been pushed yet, or when slot 0 has been cleared.
        return array?.get(0)
    }

    fun removeAt(i: Int): T {
        var index = i
        val curA = array!!
        // The last node moves into the removed slot. It then moves up if it is smaller than its
        // parent, and otherwise down. For example, removing slot 1 of a 5-node heap swaps slots 1
        // and 4 and then restores order from slot 1.
        _size--
        if (index < _size) {
            swap(index, _size)
            // The parent of slot i is (i - 1) / 2, so slot 5 has parent 2. The children of i are
            // 2i + 1 and 2i + 2.
            var p = (index - 1) / 2
            if (index > 0 && curA[index]!! < curA[p]!!) {
                swap(index, p)
                siftUp(p)
            } else {
                while (true) {
                    var child = index * 2 + 1
                    if (child >= _size) break
                    val heap = array!!
                    val right = child + 1
                    // Picks the smaller of the two children, so the parent ends up no larger than
                    // either child.
                    if (right < _size && heap[right]!! < heap[child]!!) child = right
                    if (heap[index]!! <= heap[child]!!) break
                    swap(index, child)
                    index = child
                }
            }
        }
        // After the swap, the removed node sits in the old last slot. If it was already last, no
        // swap happens.
        val result = curA[_size]!!
        result.heap = null
        result.index = -1
        curA[_size] = null
        return result
    }

    fun siftUp(i0: Int) {
        var i = i0
        while (i > 0) {
            val curA = array!!
            val p = (i - 1) / 2
            // Stops at the first parent that is not greater than the node.
            if (curA[p]!! <= curA[i]!!) return
            swap(i, p)
            i = p
        }
    }

    private fun swap(i: Int, j: Int) {
        val curA = array!!
        val ni = curA[j]!!
        val nj = curA[i]!!
        curA[i] = ni
        curA[j] = nj
        ni.index = i
        nj.index = j
    }
}
