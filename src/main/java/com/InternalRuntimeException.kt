/*
 * An open runtime exception with no message or cause, which module code can subclass.
 */
package com

internal open class InternalRuntimeException : RuntimeException()
