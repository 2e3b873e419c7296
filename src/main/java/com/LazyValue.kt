/*
 * Computes a value on first read and caches it, then drops the initializer.
 */
package com

import java.io.Serializable

internal class LazyValue<T>(initializer: Callback2<out T>) : LazyHolder<T>, Serializable {
    private var initializer: Callback2<out T>? = initializer
    private var _value: Any? = UninitializedValue

    override val value: T
        get() {
            // The UninitializedValue sentinel tells a value not yet computed apart from a computed
            // null.
            if (_value === UninitializedValue) {
                _value = initializer!!()
                // Cleared so the initializer and anything it captures can be garbage collected.
                initializer = null
            }

            @Suppress("UNCHECKED_CAST")
            return _value as T
        }

    /**
     * Does not force initialization.
     */
    override fun toString(): String = if (_value !== UninitializedValue) value.toString() else "Lazy value not initialized yet."
}
