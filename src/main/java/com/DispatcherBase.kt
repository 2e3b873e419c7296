/*
 * Open concrete subclass of DispatcherCore that adds no members of its own.
 */
package com

internal open class DispatcherBase : DispatcherCore()
