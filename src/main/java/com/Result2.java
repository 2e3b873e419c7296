/*
 * An abstract generic class that declares no members of its own.
 */
package com;

public abstract class Result2<T> {
}
