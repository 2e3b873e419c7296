/*
 * Three constants naming the states a coroutine result can be in.
 */
package com

enum class CoroutineState {
    COROUTINE_SUSPENDED, UNDECIDED, RESUMED
}
