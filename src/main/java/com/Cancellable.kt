/*
 * A Handle that can also register a Handler2 through invokeOnCancel.
 */
package com

public interface Cancellable : Handle {
    public fun invokeOnCancel(handler: Handler2)
}
