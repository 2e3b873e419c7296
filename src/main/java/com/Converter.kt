/*
 * Functional interface mapping one input to one result, callable like a function.
 */
package com

fun interface Converter<P1, R> {
    operator fun invoke(input: P1): R
}
