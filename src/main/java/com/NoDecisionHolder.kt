/*
 * Holds a single shared Symbol marker named NO_DECISION.
 */
package com

internal object NoDecisionHolder {
    @JvmField
    val NO_DECISION: Any = Symbol("NO_DECISION")
}
