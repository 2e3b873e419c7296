/*
 * Keeps a context element only when it is an ExecutorDispatcher2 and returns null for any other
 * element.
 */
package com

object ElementSelector :
    AbstractElement(1),
    Converter<CoroutineContext.Element, ExecutorDispatcher2?> {
    override fun invoke(input: CoroutineContext.Element): ExecutorDispatcher2? {
        return input as? ExecutorDispatcher2
    }
}
