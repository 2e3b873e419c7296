/*
 * Lazy value computed at most once under a lock, which is either the given object or this
 * instance. Reads first check the volatile field without locking, and they lock only while it
 * still holds UNINITIALIZED_VALUE.
 */
package com

import java.io.Serializable

internal class SynchronizedLazy<out T>(initializer: (() -> T), lock: Any? = null) :
    Lazy<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    @Volatile private var _value: Any? = UNINITIALIZED_VALUE
    private val lock = lock ?: this

    override val value: T
        get() {
            val _v1 = _value
            if (_v1 !== UNINITIALIZED_VALUE) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            return synchronized(lock) {
                // Checked again inside the lock because another thread may have finished
                // initializing while this one waited.
                val _v2 = _value
                if (_v2 !== UNINITIALIZED_VALUE) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    val typedValue = initializer!!()
                    _value = typedValue
                    // Dropping the initializer after storing the value releases whatever it
                    // captured. If the initializer throws, the value stays uninitialized and a
                    // later read tries again.
                    initializer = null
                    typedValue
                }
            }
        }

    /**
     * Reads value only once it is set, so toString never triggers initialization.
     */
    override fun toString(): String =
        if (_value !== UNINITIALIZED_VALUE) value.toString() else "Lazy value not initialized yet."

}
