/*
 * Sets up edge lighting. It creates a marquee view, builds the Room database and shared
 * preferences, and stores the dao, the preferences and the preset colors in global holders. It
 * then loads the stored color groups. When none exist, two default groups are built and inserted
 * on the io scheduler, and the result is observed on the main thread. dbLock is taken before the
 * load. This code releases it only when groups already exist. In the empty case the lock stays
 * held, and the insert callback receives the default groups.
 */
package com

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.room.Room
import com.base.edgelightinglibrary.db.EdgeLightingDataBase
import com.base.edgelightinglibrary.db.bean.EdgeLightingColorGroup
import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView
import com.mobile.number.locator.phone.caller.location.R
import com.TripleCallback as ColorGroupsInsertObserver
import com.IoSubscribeTask as SubscribeOnObserver
import com.MainThreadObserver as ObserveOnObserver
import com.QueryCallable as EmitterSourceAdapter
import io.reactivex.android.schedulers.AndroidSchedulers as ResultSchedulers
import io.reactivex.exceptions.Exceptions as ErrorChecks
import io.reactivex.internal.disposables.DisposableHelper as DisposableSlots
import io.reactivex.internal.operators.single.SingleCreate as EmitterSingle
import io.reactivex.schedulers.Schedulers as WorkerSchedulers
import java.util.Objects
import java.util.concurrent.locks.ReentrantLock

object EdgeLightingInitializer {
    /**
     * A ReentrantLock must be unlocked by the same thread that locked it. Each lock call must also
     * be matched by one unlock call.
     */
    val dbLock: ReentrantLock = ReentrantLock()

    /**
     * Five colors for the first default group, which is named Julie and has index 0.
     */
    val firstColors = intArrayOf(
        "#ff0000".toColorInt(), "#ff00ff".toColorInt(), "#0000ff".toColorInt(),
        "#00ffff".toColorInt(), "#fff600".toColorInt()
    )

    /**
     * Three colors for the second default group, which is named Abbey and has index 1.
     */
    val secondColors = intArrayOf(
        "#f74eff".toColorInt(), "#2bd2ff".toColorInt(), "#2bff9e".toColorInt()
    )

    /**
     * A callback for the loaded color groups. An empty list triggers the insertion of the
     * defaults. A non-empty list only releases the lock.
     */
    private object DefaultColorGroupsInitializer : AbstractElement(1),
        Converter<Any?, Unit> {
        override fun invoke(p1: Any?) {
            // This cast checks only that the argument is a List. The element type is not checked
            // here.
            @Suppress("UNCHECKED_CAST") val data = p1 as List<EdgeLightingColorGroup>
            if (data.isEmpty()) {
                val defaultGroups = mutableListOf<EdgeLightingColorGroup>()
                defaultGroups.add(createColorGroup(firstColors, 0, "Julie"))
                // The first group's id is recorded before the insert runs, so it is whatever id
                // the new object holds at that point.
                EventTracker.putColorGroupId(defaultGroups[0].id)
                defaultGroups.add(createColorGroup(secondColors, 1, "Abbey"))
                val callBack = DefaultGroupsInsertCallback(defaultGroups)
                // Insert the default groups on the worker scheduler and report back on the result scheduler.
                val source = EmitterSingle(EmitterSourceAdapter(InsertColorGroupsTask(defaultGroups)))
                val subscribeScheduler = WorkerSchedulers.io()
                // Throws a NullPointerException with this message if the scheduler is null. The
                // same applies to the check below.
                Objects.requireNonNull(subscribeScheduler, "scheduler is null")
                val observeScheduler = ResultSchedulers.mainThread()
                Objects.requireNonNull(observeScheduler, "scheduler == null")
                val observer = ColorGroupsInsertObserver(callBack, null, null)
                try {
                    // The outer observer delivers the result on the main thread. The inner task
                    // runs the source when the worker scheduler executes it.
                    val observeOnObserver = ObserveOnObserver(observer, observeScheduler)
                    try {
                        val subscribeOnObserver = SubscribeOnObserver(observeOnObserver, source)
                        // onSubscribe is called before scheduling. The downstream therefore holds
                        // the task and can dispose of it before the work starts.
                        observeOnObserver.onSubscribe(subscribeOnObserver)
                        val scheduled = subscribeScheduler.scheduleDirect(subscribeOnObserver)
                        // Stores the scheduler's Disposable in the task's own reference, so
                        // disposing of the task also reaches the scheduled run.
                        DisposableSlots.replace(subscribeOnObserver.disposableRef, scheduled)
                    } catch (e: NullPointerException) {
                        // A NullPointerException passes through unchanged.
                        throw e
                    } catch (e: Throwable) {
                        // throwIfFatal rethrows fatal errors as they are. Any other throwable is
                        // wrapped in a NullPointerException that keeps it as the cause.
                        ErrorChecks.throwIfFatal(e)
                        val npe = NullPointerException("subscribeActual failed")
                        npe.initCause(e)
                        throw npe
                    }
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    // The same wrapping applies to failures while the main-thread observer is
                    // being built.
                    ErrorChecks.throwIfFatal(e)
                    val npe = NullPointerException("subscribeActual failed")
                    npe.initCause(e)
                    throw npe
                }
            } else {
                // Groups already exist, so no insert is needed. The lock taken in init is released
                // here.
                dbLock.unlock()
            }
        }
    }

    /**
     * The dao and the preferences are assigned before loadColorGroups is called, and the lock is
     * taken just before it.
     */
    fun init(context: Context) {
        // Built on the application context rather than the caller's context.
        ListenerRegistry.marqueeView = MarqueeCircleWithShapeView(context.applicationContext, null)
        // allowMainThreadQueries lets dao calls run on the main thread.
        // fallbackToDestructiveMigration drops and recreates the tables when no migration covers a
        // schema change.
        val colorGroupDB = Room.databaseBuilder(
            context.applicationContext,
            EdgeLightingDataBase::class.java,
            "EdgeLightingColorGroup.db"
        ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
        ColorGroupRepository.colorDao = colorGroupDB.colorGroupDao()
        ColorPalette.prefs = context.getSharedPreferences("EdgeLighting", Context.MODE_PRIVATE)
        EdgeLightingDefaults.presetColors = intArrayOf(
            ContextCompat.getColor(context, R.color.edge_lighting_custom_default_1),
            ContextCompat.getColor(context, R.color.edge_lighting_custom_default_2),
            ContextCompat.getColor(context, R.color.edge_lighting_custom_default_3)
        )
        // Taken before the load. In the shown code, only the non-empty branch of the loader
        // callback releases it.
        dbLock.lock()
        ColorGroupRepository.loadColorGroups(DefaultColorGroupsInitializer)
    }

    /**
     * Builds a group from fixed values 0, an empty string and 1, plus the colors joined by
     * getColorsStr, the given index and the given name.
     */
    private fun createColorGroup(colors: IntArray, index: Int, name: String): EdgeLightingColorGroup {
        return EdgeLightingColorGroup(
            0,
            "",
            1,
            EdgeLightingColorGroup.getColorsStr(colors),
            index,
            name
        )
    }
}
