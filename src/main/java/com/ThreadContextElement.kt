/*
 * Context element that updates thread state for a context and returns the previous state, which
 * restoreThreadContext then receives.
 */
package com

interface ThreadContextElement<S> : CoroutineContext.Element {  
	public fun updateThreadContext(context: CoroutineContext): S
	public fun restoreThreadContext(context: CoroutineContext, oldState: S)
}
