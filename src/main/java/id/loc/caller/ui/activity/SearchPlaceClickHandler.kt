/*
 * Works as a no-argument function for setOnClick and runs one of four search-screen actions,
 * chosen by the type code fixed at construction.
 */
package id.loc.caller.ui.activity

import androidx.appcompat.widget.AppCompatEditText

import com.Analytics
import com.ActivityDialog
import com.ClearHistoryAction
import com.mobile.number.locator.phone.caller.location.R

// type: 0 back, 1 search, 2 clear input, 3 clear history
class SearchPlaceClickHandler(val type: Int, val activity: SearchPlaceActivity) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> activity.onBackPressed()
            // Passing from = 1 makes search read the text field instead of the null query.
            1 -> SearchPlaceActivity.search(activity, null, 1)
            2 -> activity.findViewById<AppCompatEditText>(R.id.et_search).setText("")
            // Only a confirmation dialog is shown here; ClearHistoryAction runs when it is
            // confirmed.
            3 -> {
                Analytics.logEvent("search_page_click", "delete_all_history")
                val dialog = ActivityDialog(activity.activity, false, activity.getString(R.string.clear_all_des), activity.getString(R.string.clear_all))
                dialog.setOnConfirmListener(ClearHistoryAction(activity))
                dialog.show()
            }
            else -> throw NullPointerException()
        }
    }
}
