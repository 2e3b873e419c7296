/*
 * Handles a picked color group. A non-null group has its id saved and the callback invoked with
 * the enabled flag straight away. A null group starts an asynchronous lookup whose result goes to
 * ColorGroupSelectedCallback. That path builds the pipeline by hand: a callable source runs on a
 * background scheduler, the result is delivered through a scheduling observer on a delivery
 * scheduler, and failures go to ColorGroupFallbackCallback, which wraps the same
 * selected-callback.
 */
package com

import com.base.edgelightinglibrary.db.bean.EdgeLightingColorGroup
import java.util.Objects

class ColorGroupSelectAction(val callback: (Boolean) -> Unit, val enabled: Boolean) :
    (EdgeLightingColorGroup?) -> Unit {
    override fun invoke(group: EdgeLightingColorGroup?) {
        when (group) {
            null -> {
                // Load a color group in the background and hand it to the selected-callback
                val callBack = ColorGroupSelectedCallback(callback, enabled)
                val query = FindDefaultColorGroup
                val onError = ColorGroupFallbackCallback(callBack)
                val source = CallableSource(FunctionCallable(query))
                val subscribeScheduler = BackgroundSchedulers.DEFAULT
                Objects.requireNonNull(subscribeScheduler, "scheduler is null")
                val observeScheduler = DeliverySchedulers.DEFAULT
                Objects.requireNonNull(observeScheduler, "scheduler == null")
                val observer = ColorGroupResultObserver(callBack, null, onError)
                try {
                    val schedulingObserver = SchedulingObserver(observer, observeScheduler)
                    try {
                        val task = SubscribeTask(schedulingObserver, source)
                        // onSubscribe runs before the task is scheduled, so the observer holds the
                        // task, and can dispose it, before any result can arrive.
                        schedulingObserver.onSubscribe(task)
                        val disposable = subscribeScheduler.schedule(task)
                        // Stores the scheduler's disposable in the task's own disposable slot,
                        // which ties the scheduled work to the task.
                        DisposableRefs.replace(task.taskDisposable, disposable)
                    } catch (e: NullPointerException) {
                        throw e
                    } catch (e: Throwable) {
                        CoordinateFormatter.throwIfFatal(e)
                        val npe = NullPointerException("subscribeActual failed")
                        npe.initCause(e)
                        throw npe
                    }
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    CoordinateFormatter.throwIfFatal(e)
                    val npe = NullPointerException("subscribeActual failed")
                    npe.initCause(e)
                    throw npe
                }
            }

            else -> {
                // A non-null group skips the lookup entirely, and the callback runs synchronously
                // on the caller's thread.
                SelectedColorGroup.save(group.id)
                callback(enabled)
            }
        }
    }
}
