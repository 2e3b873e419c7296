/*
 * Opens the theme editor or a theme preview for a tapped position in LiveThemeFragment's list.
 * Position 0 opens EdgeLightingEditActivity and logs a create event. Any other position p reads
 * fragment.themeItems[p - 1] and passes its details to EdgeLightingPreviewActivity.
 */
package id.loc.caller.ui.fragment

import android.content.Intent
import com.ActionCallback
import com.Analytics
import id.loc.caller.ui.activity.EdgeLightingEditActivity
import id.loc.caller.ui.activity.EdgeLightingPreviewActivity

internal class ThemeOpenCallback(private val fragment: LiveThemeFragment, private val position: Int) :
    ActionCallback() {

    override fun action() {
        Intent(
            fragment.context,
            if (position == 0) EdgeLightingEditActivity::class.java else EdgeLightingPreviewActivity::class.java
        )?.run {
            // A color group supplies CustomizeColorGroupId and its headShot. The theme entity is
            // read only when the color group is null, and it supplies the theme path and headShot.
            // If both are null, no extras are added. For example, position 3 reads themeItems[2].
            if (position != 0) {
                //themes
                fragment.themeItems[position - 1].colorGroup
                    ?.run {
                        putExtra(
                            "CustomizeColorGroupId",
                            id
                        )
                        putExtra("contact name", headShot)
                    } ?: run {
                    fragment.themeItems[position - 1].themeEntity
                        ?.let { themeEntity ->
                            putExtra(
                                "theme path",
                                themeEntity.path
                            )
                            putExtra(
                                "contact name",
                                themeEntity.headShot
                            )
                        }
                }
            } else {
                Analytics.event("theme_operate_page_display", "create")
            }

            fragment.startActivity(this)
        }
    }
}
