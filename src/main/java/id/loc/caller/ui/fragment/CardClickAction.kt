/*
 * Turns a tap on a locator card into navigation. The integer kind picks the branch: 0 opens the
 * call log screen and 1 opens the route screen. The owner must be a LocatorFragment whose activity
 * is a NewMainActivity. Each branch logs a main_page_click event before starting the next screen.
 */
package id.loc.caller.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.Analytics
import id.loc.caller.ui.activity.CallLogActivity
import id.loc.caller.ui.activity.NewMainActivity
import id.loc.caller.ui.activity.RouteActivity

/**
 * Click action of the locator cards: 0 opens the call log, 1 opens the route finder.
 */
internal class CardClickAction(private val kind: Int, private val owner: Any) : () -> Unit {

    /**
     * Does nothing while the fragment has no activity. Any kind other than 0 or 1 throws a
     * NullPointerException.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if owner is not a LocatorFragment, and the
                // later cast does the same if the activity is not a NewMainActivity.
                val activity = (owner as LocatorFragment).activity
                if (activity != null) {
                    val mainActivity = activity as NewMainActivity
                    Analytics.event("main_page_click", "call_logs")
                    // With READ_CALL_LOG granted, the call log opens through
                    // NewMainActivity.startNextActivity. Without it, the same screen is started
                    // directly with startActivity.
                    if (ContextCompat.checkSelfPermission(
                            mainActivity,
                            Manifest.permission.READ_CALL_LOG
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        mainActivity.startNextActivity(
                            Intent(
                                mainActivity,
                                CallLogActivity::class.java
                            )
                        )
                    } else {
                        mainActivity.startActivity(Intent(mainActivity, CallLogActivity::class.java))
                    }
                }
            }
            1 -> {
                val activity = (owner as LocatorFragment).activity
                if (activity != null) {
                    val mainActivity: Activity = activity as NewMainActivity
                    Analytics.event("main_page_click", "route_finder")
                    mainActivity.startActivity(Intent(mainActivity, RouteActivity::class.java))
                }
            }
            else -> throw NullPointerException()
        }
    }
}
