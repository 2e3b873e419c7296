/*
 * Starts ThemeActivity from LocatorFragment as a new task. activity!! requires the fragment to
 * still be attached when action runs.
 */
package id.loc.caller.ui.fragment

import android.content.Intent
import com.ActionCallback
import id.loc.caller.ui.activity.ThemeActivity

internal class ThemeScreenOpener(private val fragment: LocatorFragment) : ActionCallback() {

    override fun action() {
        val intent = Intent(fragment.activity!!, ThemeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        fragment.startActivity(intent)
    }
}
