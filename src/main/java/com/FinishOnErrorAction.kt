/*
 * Error handler that finishes the edit activity, whatever error it is given.
 */
package com

import id.loc.caller.ui.activity.EdgeLightingEditActivity

class FinishOnErrorAction(val activity: EdgeLightingEditActivity) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        activity.finish()
    }
}
