/*
 * Exposes a ByteArray as a read-only, random-access Byte list. Every query reads the public
 * wrapped array directly, so later changes to that array show through the list.
 */
package com

import java.util.RandomAccess

/**
 * An optimized [RandomAccess] list which wraps a [ByteArray].
 */
class ByteArrayList(@JvmField val array: ByteArray) : ReadOnlyList<Byte>(), RandomAccess {
    override val size: Int get() = array.size
    override fun contains(element: Byte): Boolean = array.indexOf(element) >= 0
    override fun get(index: Int): Byte = array[index]
    override fun indexOf(element: Byte): Int = array.indexOf(element)
    override fun isEmpty(): Boolean = array.isEmpty()

    /**
     * Scans from the end so the first match found is the highest index; returns -1 when the byte
     * is absent or the array is empty.
     */
    override fun lastIndexOf(element: Byte): Int {
        for (index in array.indices.reversed()) {
            if (element == array[index]) return index
        }
        return -1
    }
}
