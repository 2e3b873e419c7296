/*
 * Builds the locator home screen. Each feature card gets its own click listener, and the call-log
 * and route cards use CardClickAction kinds 0 and 1. A theme list is filled by loadThemes, which
 * takes the shared database lock and subscribes to the event bus for color groups. It rebuilds
 * themeItems from color groups followed by theme files. Tapping any theme opens ThemeActivity
 * through ThemeScreenOpener, and request 201 reloads the list.
 */
package id.loc.caller.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.AdPlacements
import com.AddClickListener
import com.Analytics
import com.AreaCodeClickListener
import com.CallBlockClickListener
import com.CallLocatorClickListener
import com.CallPermissionHelper
import com.CallerTheme
import com.CardTouchListener
import com.ClickListener
import com.CompassClickListener
import com.ContactsClickListener
import com.EdgeLightingInitializer
import com.EventBus
import com.FlashClickListener
import com.GpsClickListener
import com.PhoneInfoClickListener
import com.RadarClickListener
import com.SpeedometerClickListener
import com.ThemeClickListener
import com.ThemeFiles
import com.base.edgelightinglibrary.db.bean.EdgeLightingColorGroup
import com.mobile.number.locator.phone.caller.location.R
import com.setClickAction
import id.loc.caller.adapter.LiveThemeAdapter
import id.loc.caller.base.FragmentViewBindingDelegate
import id.loc.caller.databinding.FragmentLocatorBinding

class LocatorFragment :
    Fragment(R.layout.fragment_locator) {

    private val binding by FragmentViewBindingDelegate(FragmentLocatorBinding::class.java, this)
    /**
     * One touch listener instance is reused by every card that sets one. clTheme and ivAdd get no
     * touch listener.
     */
    private val touchListener = CardTouchListener()
    private val themeItems = ArrayList<CallerTheme>()
    lateinit var liveThemeAdapter: LiveThemeAdapter

    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.clAreaCode.setOnTouchListener(touchListener)
        binding.clAreaCode.setOnClickListener(AreaCodeClickListener(this))
        binding.clCallLocator.setOnTouchListener(touchListener)
        binding.clCallLocator.setOnClickListener(CallLocatorClickListener(this))
        binding.clContacts.setOnTouchListener(touchListener)
        binding.clContacts.setOnClickListener(ContactsClickListener(this))
        binding.clGps.setOnTouchListener(touchListener)
        binding.clGps.setOnClickListener(GpsClickListener(this))
        binding.clCallBlock.setOnTouchListener(touchListener)
        binding.clCallBlock.setOnClickListener(CallBlockClickListener(this))
        binding.clFlash.setOnTouchListener(touchListener)
        binding.clFlash.setOnClickListener(FlashClickListener(this))
        binding.clRadar.setOnTouchListener(touchListener)
        binding.clRadar.setOnClickListener(RadarClickListener(this))
        binding.clCompass.setOnTouchListener(touchListener)
        binding.clCompass.setOnClickListener(CompassClickListener(this))
        binding.clSpeedometer.setOnTouchListener(touchListener)
        binding.clSpeedometer.setOnClickListener(SpeedometerClickListener(this))
        binding.clCallLog.setOnTouchListener(touchListener)
        // CardClickAction is a () -> Unit, so it is attached with setClickAction rather than
        // setOnClickListener. It casts its owner back to LocatorFragment when run.
        binding.clCallLog.setClickAction(CardClickAction(0, this))
        binding.ivAdd.setOnClickListener(AddClickListener(this))
        binding.clTheme.setOnClickListener(ThemeClickListener(this))
        binding.clRoute.setOnTouchListener(touchListener)
        binding.clRoute.setClickAction(CardClickAction(1, this))
        binding.clPhoneInfo.setOnTouchListener(touchListener)
        binding.clPhoneInfo.setOnClickListener(PhoneInfoClickListener(this))

        binding.rvTheme.apply {
            // context!! requires the fragment to be attached when the view is created.
            liveThemeAdapter = LiveThemeAdapter(this@LocatorFragment.context!!, themeItems, false)

            liveThemeAdapter.clickListener = object : ClickListener {
                // Every position opens the same ThemeActivity, so position is ignored here. A
                // theme_preview event is logged before the permission check.
                override fun onItemClick(position: Int) {
                    Analytics.event("main_page_click", "theme_preview")
                    CallPermissionHelper.openActivityIfPossible(
                        activity!!,
                        AdPlacements.activity_theme,
                        ThemeScreenOpener(this@LocatorFragment)
                    )
                }
            }
            adapter = liveThemeAdapter
        }

            binding.rvTheme.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // When scrolling stops, items 2, 3 and 4 are rebound.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        liveThemeAdapter.notifyItemChanged(2)
                        liveThemeAdapter.notifyItemChanged(3)
                        liveThemeAdapter.notifyItemChanged(4)
                    }
                }
            })
            // With no item animator, those notifyItemChanged calls rebind the rows without the
            // default change animation.
            binding.rvTheme.itemAnimator = null
        // Must run after liveThemeAdapter is assigned above, because the subscription callback
        // uses it.
        loadThemes()
    }

    /**
     * Holds EdgeLightingInitializer.dbLock around the EventBus.subscribe call, matching the lock
     * LiveThemeFragment takes around its own query.
     */
    fun loadThemes() {
        val lock = EdgeLightingInitializer.dbLock
        lock.lock()
        EventBus.subscribe { colorGroups: List<EdgeLightingColorGroup> ->
            if (!isDetached && !isRemoving && activity != null) {
                themeItems.clear()
                themeItems.addAll(colorGroups.map {
                    CallerTheme(it, null)
                })
                themeItems.addAll(ThemeFiles.entities.map {
                    CallerTheme(null, it)
                })
                // After updating the data, the adapter is assigned to the RecyclerView again.
                liveThemeAdapter.updateData(themeItems)
                binding.rvTheme.adapter = liveThemeAdapter
            }
        }
        lock.unlock()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Request 201 calls loadThemes again, which makes a new EventBus.subscribe call.
            201 -> {
                loadThemes()
            }
        }
    }

}
