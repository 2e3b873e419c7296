/*
 * Two shared Symbol instances, created once and labelled REMOVED_TASK and CLOSED_EMPTY.
 */
package com

object TaskSymbols {
    val removedTask: Symbol = Symbol("REMOVED_TASK")
    val closedEmpty: Symbol = Symbol("CLOSED_EMPTY")
}
