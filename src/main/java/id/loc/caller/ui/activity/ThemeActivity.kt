/*
 * Shows a theme screen whose switch turns a stored caller-ID flag on or off and then redraws the
 * embedded live-theme list. On creation it stores the launching intent's "from setting" extra in a
 * shared companion field, sets the switch's selected state from the saved flag, and wires the back
 * icon to the back-press path. Back presses go through CallPermissionHelper with the THEME_BACK
 * placement, and the activity finishes only when that helper runs the callback's action.
 */
package id.loc.caller.ui.activity

import android.os.Bundle
import androidx.core.content.edit
import com.AppPreferences
import com.ActivityInitializer
import com.ActionCallback
import com.AdPlacements
import com.BackPressClickListener
import com.CallPermissionHelper
import com.ViewBindingDelegate
import com.execClickWithTimeout
import id.loc.caller.base.BaseActivity
import id.loc.caller.databinding.ActivityThemeBinding
import id.loc.caller.ui.fragment.LiveThemeFragment
import com.mobile.number.locator.phone.caller.location.R

class ThemeActivity : BaseActivity() {

    companion object {
        /**
         * Shared across the process through the companion object; null until the first onCreate,
         * then overwritten by each new instance.
         */
        var fromSetting: Boolean? = null
    }

    private val binding by ViewBindingDelegate(ActivityThemeBinding::class.java)
    private val themeHelper by lazy { AppPreferences(this) }

    override fun onBackPressed() {
        // Back does not close the screen directly; finish happens only if CallPermissionHelper
        // invokes action.
        CallPermissionHelper.execute(activity!!, AdPlacements.THEME_BACK, object : ActionCallback() {
            override fun action() {
               finish()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityInitializer.initialize(this)

        binding.ivBack.setOnClickListener(BackPressClickListener(this))
        // Becomes false when the extra is absent or the intent is null.
        fromSetting = intent?.getBooleanExtra("from setting", false) ?: false
        // The non-null cast throws if live_theme is missing or holds another fragment type.
        val themeFragment = supportFragmentManager
            .findFragmentById(R.id.live_theme) as LiveThemeFragment

        binding.switchTheme.isSelected = themeHelper.isCallerIdEnabled()

        binding.switchTheme.execClickWithTimeout {
            // The switch's selected state is the on/off value: each click flips it and stores the
            // opposite boolean.
            if (binding.switchTheme.isSelected) {
                binding.switchTheme.isSelected = false
                // commit = true writes synchronously, so the new value is stored before the
                // adapter is told to redraw.
                AppPreferences.preferences.edit(commit = true) {
                    putBoolean("KEY_CALLER_ID", false)
                }
                themeFragment.liveThemeAdapter.notifyDataSetChanged()
            } else {
                binding.switchTheme.isSelected = true
                AppPreferences.preferences.edit(commit = true) {
                    putBoolean("KEY_CALLER_ID", true)
                }
                themeFragment.liveThemeAdapter.notifyDataSetChanged()
            }
        }
    }
}
