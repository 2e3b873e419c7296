/*
 * Shows edge-lighting color groups as a theme list and keeps a permission prompt in step with the
 * overlay, phone and call-log permissions. onResume takes the shared database lock and calls
 * loadThemes. That method refreshes the prompt on every call but subscribes to the color-group
 * query only once per fragment instance. The query runs on the io scheduler and its result arrives
 * on the main thread, where it refills themeItems and registers a ThemeListUpdater. Item taps go
 * through ThemeOpenCallback, which reads themeItems to choose the screen and its extras.
 */
package id.loc.caller.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.AdPlacements
import com.CallPermissionHelper
import io.reactivex.internal.operators.single.SingleCreate as CallableObservable
import com.TripleCallback as CallbackObserver
import com.CallerTheme
import com.ClickListener
import com.ColorGroupsQuery
import io.reactivex.internal.disposables.DisposableHelper as DisposableRefs
import com.EdgeLightingInitializer
import io.reactivex.exceptions.Exceptions as ErrorUtils
import com.EventBus
import io.reactivex.schedulers.Schedulers as IoSchedulers
import com.IoSubscribeTask
import com.MainThreadObserver
import io.reactivex.android.schedulers.AndroidSchedulers as MainThreadSchedulers
import com.OverlayPermissionToggleListener
import com.QueryCallable
import com.ThemeListUpdater
import com.base.edgelightinglibrary.db.bean.EdgeLightingColorGroup
import com.mobile.number.locator.phone.caller.location.R
import id.loc.caller.adapter.LiveThemeAdapter
import id.loc.caller.base.FragmentViewBindingDelegate
import id.loc.caller.databinding.FragmentLiveThemeBinding
import java.util.Objects

class LiveThemeFragment :
    Fragment(R.layout.fragment_live_theme) {

    /**
     * Set by the first loadThemes call and never cleared, so later resumes only refresh the
     * permission prompt. Volatile makes the write visible across threads.
     */
    @Volatile
    private var subscribed = false

    /**
     * Public so that ThemeOpenCallback can read it. Adapter position p is looked up as
     * themeItems[p - 1], since position 0 opens the editor instead.
     */
    val themeItems = ArrayList<CallerTheme>()
    private val binding by FragmentViewBindingDelegate(FragmentLiveThemeBinding::class.java, this)
    lateinit var liveThemeAdapter: LiveThemeAdapter

    @SuppressLint("NotifyDataSetChanged")
    fun loadThemes() {
        context?.let {
            val hasOverlayPermission =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) Settings.canDrawOverlays(it) else true
            // On S and later the phone permission checked is READ_PHONE_STATE, on O through R it
            // is ANSWER_PHONE_CALLS, and below O it is READ_PHONE_STATE again. Below M the overlay
            // check counts as granted.
            val requiredPermission = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> Manifest.permission.READ_PHONE_STATE

                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P || Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> Manifest.permission.ANSWER_PHONE_CALLS

                else -> Manifest.permission.READ_PHONE_STATE
            }

            // All three checks must pass to hide the prompt. If any fails, the prompt is shown and
            // the switch is reset to unchecked.
            if (hasOverlayPermission
                && ContextCompat.checkSelfPermission(it, requiredPermission) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(it, Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED
            ) {
                binding.groupPermission.visibility = View.GONE
            } else {
                binding.groupPermission.visibility = View.VISIBLE
                binding.switchPermission.isChecked = false
            }
        }

        // Runs after the permission refresh, so the prompt updates even when the query is already
        // subscribed.
        if (subscribed) return
        subscribed = true

        // Clears themeItems even when the fragment is detached, removing or without an activity.
        // It refills the list, one CallerTheme per color group, and registers ThemeListUpdater
        // only while the fragment is still attached.
        val callBack: (List<EdgeLightingColorGroup>) -> Unit = { list ->
            themeItems.clear()
            if (!isDetached && !isRemoving && activity != null) {
                for (i in 0 until list.size) {
                    themeItems.add(CallerTheme(list[i], null))
                }
                EventBus.subscribe(ThemeListUpdater(this))
            }
        }
        val errorCallback = ErrorCallback(callBack)
        val source = CallableObservable(QueryCallable(ColorGroupsQuery))
        val ioScheduler = IoSchedulers.io()
        // Both schedulers are checked for null before any observer is built, so a missing
        // scheduler fails with the given message.
        Objects.requireNonNull(ioScheduler, "scheduler is null")
        val mainScheduler = MainThreadSchedulers.mainThread()
        Objects.requireNonNull(mainScheduler, "scheduler == null")
        val observer = CallbackObserver(callBack, null, errorCallback)
        // query on the io scheduler, deliver the result on the main thread
        try {
            val mainThreadObserver = MainThreadObserver(observer, mainScheduler)
            try {
                val subscribeTask = IoSubscribeTask(mainThreadObserver, source)
                // The subscribe task is handed to the observer before it is scheduled. The
                // observer therefore holds it from the start.
                mainThreadObserver.onSubscribe(subscribeTask)
                val disposable = ioScheduler.scheduleDirect(subscribeTask)
                // setOnce stores the scheduler's disposable in the task's reference. If that
                // reference was already disposed, the new disposable is disposed instead.
                DisposableRefs.setOnce(subscribeTask.disposableRef, disposable)
            } catch (e: NullPointerException) {
                throw e
            } catch (e: Throwable) {
                // A NullPointerException passes through unchanged, and fatal errors are rethrown
                // by throwIfFatal. Anything else is wrapped in a NullPointerException that carries
                // it as its cause.
                ErrorUtils.throwIfFatal(e)
                val failure = NullPointerException("subscribeActual failed")
                failure.initCause(e)
                throw failure
            }
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            ErrorUtils.throwIfFatal(e)
            val failure = NullPointerException("subscribeActual failed")
            failure.initCause(e)
            throw failure
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Request 1124 rechecks the permissions and updates the prompt the same way loadThemes
            // does. Here READ_PHONE_STATE is required at every SDK level.
            1124 -> {
                context?.let {
                    val hasOverlayPermission =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) Settings.canDrawOverlays(it) else true
                    if (hasOverlayPermission
                        && ContextCompat.checkSelfPermission(it, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(
                            it,
                            Manifest.permission.READ_CALL_LOG
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        binding.groupPermission.visibility = View.GONE
                    } else {
                        binding.groupPermission.visibility = View.VISIBLE
                        binding.switchPermission.isChecked = false
                    }
                }
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // loadThemes runs while holding EdgeLightingInitializer.dbLock, and the lock is released
        // after it returns.
        val lock = EdgeLightingInitializer.dbLock
        lock.lock()
        loadThemes()
        lock.unlock()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.switchPermission.setOnCheckedChangeListener(OverlayPermissionToggleListener(this))

        binding.rvTheme.apply {
            // context!! requires the fragment to be attached when the view is created.
            liveThemeAdapter = LiveThemeAdapter(this@LiveThemeFragment.context!!, themeItems)
            liveThemeAdapter.clickListener = object : ClickListener {
                // The tap goes through CallPermissionHelper.openActivityIfPossible with the theme
                // placement. ThemeOpenCallback then opens the editor for position 0 or the preview
                // for any other position.
                override fun onItemClick(position: Int) {
                    CallPermissionHelper.openActivityIfPossible(
                        activity!!,
                        AdPlacements.activity_theme,
                        ThemeOpenCallback(this@LiveThemeFragment, position)
                    )
                }
            }
            adapter = liveThemeAdapter
        }

    }
}
