/*
 * An action that sets the holder's flag to true each time it is invoked.
 */
package com

internal class SetFlagAction(private val flagHolder: FlagHolder) : AbstractElement(0), Callback2<Unit> {
    override fun invoke() {
        flagHolder.flag = true
    }
}
