/*
 * A coroutine context element whose companion object serves as its key.
 */
package com

class ContextElement : AbstractContextElement(Key) {
    companion object Key : CoroutineContext.Key<ContextElement>
}
