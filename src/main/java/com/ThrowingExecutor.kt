/*
 * An executor whose execute and toString both throw a NullPointerException on every call.
 */
package com

import java.util.concurrent.Executor

class ThrowingExecutor : Executor {
    override fun execute(command: Runnable) {
        throw NullPointerException()
    }
    override fun toString(): String {
        throw NullPointerException()
    }
}
