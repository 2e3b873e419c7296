package com

/** Base context element that keeps the key it was created with. */
internal abstract class AbstractContextElement(override val key: CoroutineContext.Key<*>) : CoroutineContext.Element
