/*
 * Shows an exit page that logs its display, wires back, confirm-exit and explore buttons, and
 * fills a horizontal theme list whose taps open a preview. The theme list starts empty: the
 * adapter is built around the shared `themeItems` list, and the `ColorGroupRepository` callback
 * later fills that list with exactly six items mixing file themes and stored color groups. A
 * tapped item opens `EdgeLightingPreviewActivity` for a result, and any result that comes back
 * finishes this page. Button clicks go through small `() -> Unit` handler objects that dispatch on
 * an integer action code.
 */
package id.loc.caller.ui.activity

import android.content.Intent
import android.os.Bundle
import com.Analytics
import com.AppExitHelper
import com.BackgroundScheduler
import com.CallerTheme
import com.ClickListener
import com.ColorGroupRepository
import com.DensityUtils
import com.EdgeLightingInitializer
import com.ExitPageTask
import com.ThemeFiles
import com.base.edgelightinglibrary.db.bean.EdgeLightingColorGroup
import id.loc.caller.adapter.LiveThemeAdapter
import id.loc.caller.base.BaseActivity
import id.loc.caller.databinding.ActivtiyExitBinding
import io.reactivex.Observable

class ExitActivity : BaseActivity() {
    private lateinit var binding: ActivtiyExitBinding
    private lateinit var liveThemeAdapter: LiveThemeAdapter
    private val themeItems: ArrayList<CallerTheme> = ArrayList()

    fun getBinding(): ActivtiyExitBinding {
        // Valid only after `onCreate` has inflated the layout; any earlier call fails because the
        // lateinit property is unset.
        return this.binding ?: throw UninitializedPropertyAccessException("binding")
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs for every request code and result code, so returning from the theme preview closes
        // the exit page too.
        this.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Subscribed on `BackgroundScheduler` before `super.onCreate`, so `ExitPageTask` is
        // started before the layout exists.
        Observable.create(ExitPageTask(this)).subscribeOn(BackgroundScheduler).subscribe()
        super.onCreate(savedInstanceState)
        binding = ActivtiyExitBinding.inflate(layoutInflater)
        setContentView(getBinding().root)

        Analytics.logEvent("exit_page_display")


        DensityUtils.setOnClick(
                getBinding().ivBack,
                ExitClickHandler(0, this)
        )
        DensityUtils.setOnClick(
                getBinding().tvExit,
                ConfirmExitHandler
        )
        DensityUtils.setOnClick(
                getBinding().tvExplore,
                ExitClickHandler(1, this)
        )
        // The adapter is created around the still-empty `themeItems` list; the color-group
        // callback below supplies the real entries.
        getBinding().rvTheme.setAdapter(
                run {
                    val liveThemeAdapter = LiveThemeAdapter(
                            this,
                            themeItems,
                            false,
                            true
                    );
                    this.liveThemeAdapter = liveThemeAdapter
                    liveThemeAdapter.clickListener =
                            object : ClickListener {
                                override fun onItemClick(i: Int) {
                                    val intent = Intent(
                                            this@ExitActivity,
                                            EdgeLightingPreviewActivity::class.java
                                    )
                                    // If the item has a color group, that branch's `apply` returns
                                    // a non-null value, so the `?:` branch is skipped; only items
                                    // without a color group fall through to `themeEntity`.
                                    themeItems.get(i).run {
                                        colorGroup?.apply {
                                            intent.putExtra("CustomizeColorGroupId", id)
                                            // Same colors as the first built-in border
                                            var checkFirst = this.colorGroup.size == EdgeLightingInitializer.firstColors.size
                                            if (checkFirst) {
                                                for (index in this.colorGroup.indices) {
                                                    if (this.colorGroup[index] != EdgeLightingInitializer.firstColors[index]) {
                                                        checkFirst = false
                                                        break
                                                    }
                                                }
                                            }
                                            if(checkFirst) Analytics.logEventParam("exit_page_click","border_line")
                                            // Same colors as the second built-in border
                                            var checkSecond = this.colorGroup.size == EdgeLightingInitializer.secondColors.size
                                            if (checkSecond) {
                                                for (index in this.colorGroup.indices) {
                                                    if (this.colorGroup[index] != EdgeLightingInitializer.secondColors[index]) {
                                                        checkSecond = false
                                                        break
                                                    }
                                                }
                                            }
                                            if(checkSecond) Analytics.logEventParam("exit_page_click","border_love")
                                            // For color-group items, the preview receives the
                                            // group id rather than a theme path.
                                            intent.putExtra("contact name", headShot)
                                        }
                                    } ?: themeItems[i].themeEntity?.apply {
                                            intent.putExtra("theme path", path)
                                            intent.putExtra("contact name", headShot)
                                            // These substring checks are independent `if`s, not a
                                            // `when`, so a path containing both "fire" and "love"
                                            // logs two click events.
                                            if(path.contains("fire"))
                                                Analytics.logEventParam("exit_page_click","flame")
                                            if(path.contains("lightning"))
                                                Analytics.logEventParam("exit_page_click","lighting")
                                            if(path.contains("fluorescence"))
                                                Analytics.logEventParam("exit_page_click","flash")
                                            if(path.contains("love"))
                                                Analytics.logEventParam("exit_page_click","screen_love")
                                            if(path.contains("time_travel"))
                                                Analytics.logEventParam("exit_page_click","screen_night")
                                            if(path.contains("neon"))
                                                Analytics.logEventParam("exit_page_click","screen_neon")
                                    }
                                    // The result for this request returns through
                                    // `onActivityResult`, which finishes the page.
                                    startActivityForResult(intent, 123)
                                }
                            }
                    liveThemeAdapter
                }
        )

        ColorGroupRepository.loadColorGroups { groups: List<EdgeLightingColorGroup> ->
                        if (!isUnavailable()) {
                            val colorItems = groups.map { CallerTheme(it, null) }
                            val entityItems = ThemeFiles.entities.map { CallerTheme(null, it) }
                            // Builds a fixed order of six items and needs `ThemeFiles.entities` to
                            // hold at least six entries. Color groups replace slots three and six
                            // when present. With one color group the order is entity 3, 0, 1, 5,
                            // 2, then color group 0; with none, entity 4 takes the last slot.
                            themeItems.clear()
                            themeItems.add(entityItems[3])
                            themeItems.add(entityItems[0])
                            if(colorItems.size <= 1) themeItems.add(entityItems[1])
                            else themeItems.add(colorItems[1])
                            themeItems.add(entityItems[5])
                            themeItems.add(entityItems[2])
                            if(colorItems.isEmpty()) themeItems.add(entityItems[4])
                            else themeItems.add(colorItems[0])
                            liveThemeAdapter.updateData(themeItems)
                            // The adapter is assigned again after `updateData`.
                            getBinding().rvTheme.run {
                                setAdapter(liveThemeAdapter)
                            }
                        }
        }
    }

    /**
     * Logs the confirm event before `AppExitHelper.exitApp()` so the event is recorded before the
     * exit runs.
     */
    object ConfirmExitHandler : () -> Unit {

        override fun invoke() {
            Analytics.logEventParam("exit_page_click","confirm_exit")
            AppExitHelper.exitApp()
        }

    }

    /**
     * Used as a click callback through `invoke`. `target` must be an `ExitActivity` or the cast
     * throws; code 0 goes back, code 1 logs the click and opens `ThemeActivity`, and any other
     * code throws `NullPointerException`.
     */
    class ExitClickHandler(val action: Int, val target: Any?) : () -> Unit {

        fun handleClick(): Unit {
            when (action) {
                0 -> (target as ExitActivity).apply {
                    onBackPressed()
                }
                1 -> (target as ExitActivity).apply {
                    Analytics.logEventParam("exit_page_click","explore_theme")
                    startActivity(
                            Intent(this, ThemeActivity::class.java)
                    )
                }
                else -> throw NullPointerException()
            }
            return Unit
        }

        override fun invoke() {
            handleClick()
        }

    }

    companion object {
        const val DEFAULT = 0
    }

}
