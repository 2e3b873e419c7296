/*
 * Abstract generic subclass of BaseStore that adds no members of its own.
 */
package com;

public abstract class TypedBase<T> extends BaseStore<T> {
}
