/*
 * Ring-buffer storage whose array and indices EventLoop reads and writes directly; capacity starts
 * at 16.
 */
package com

internal class ArrayQueue<T: Any> {
    @JvmField var elements = arrayOfNulls<Any?>(16)
    @JvmField var tail = 0
    @JvmField var head = 0

}
