/*
 * Singleton whose only behavior is printing itself as kotlin.Unit.
 */
package com

object UnitValue {
    override fun toString(): String {
        return "kotlin.Unit"
    }
}
