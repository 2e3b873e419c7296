/*
 * A single-method predicate that accepts or rejects an element, and can be written as a lambda.
 */
package com

public fun interface Filter<E> {

    public fun test(element: E): Boolean
}
