/*
 * A ClassCastException subclass that is built from a message string alone.
 */
package com

internal class CastFailure constructor(message: String) : ClassCastException(message)
