/*
 * Callable that takes four typed arguments and returns R, usable with call syntax.
 */
package com

interface QuadFunction<P1, P2, P3, P4, R> {
    operator fun invoke(p1: P1, p2: P2, p3: P3, p4: P4): R
}
