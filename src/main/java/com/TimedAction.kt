/*
 * Pairs an action with the time it last ran, which starts at zero.
 */
package com

class TimedAction(val action: Callback2<Unit>) {
    var lastRunTime: Long = 0
}
