/*
 * Keyed set of elements in which each Element is itself a context holding only itself, so lookup,
 * folding and key removal work on a single element without a container.
 */
package com

interface CoroutineContext {
    
    operator fun <E : Element> get(key: Key<E>): E?

    fun <R> fold(initial: R, operation: (R, Element) -> R): R

    fun plus(context: CoroutineContext): CoroutineContext

    fun minusKey(key: Key<*>): CoroutineContext

    interface Key<E : Element>

    interface Element : CoroutineContext {
        val key: Key<*>

        /**
         * Returns this element only for its own key. The unchecked cast relies on the key matching
         * the element type.
         */
        public override fun <E : Element> get(key: Key<E>): E? =
            if (this.key == key) this as E else null

        public override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
            operation(initial, this)

        /**
         * Removing its own key leaves EmptyContext, and any other key leaves the element
         * unchanged.
         */
        public override fun minusKey(key: Key<*>): CoroutineContext =
            if (this.key == key) EmptyContext else this

        override fun plus(context: CoroutineContext): CoroutineContext {
            // Adding an empty context returns this. Otherwise every element of the argument is
            // folded onto this through PlusContextOperation.
            return if (context === EmptyContext) this
            else context.fold<CoroutineContext>(this, PlusContextOperation)
        }
    }
}
