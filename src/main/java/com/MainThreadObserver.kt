/*
 * onSubscribe is forwarded at once on the calling thread; only the terminal onSuccess or onError
 * is posted to the scheduler, each as a separate scheduleDirect task.
 */
package com

import io.reactivex.Scheduler
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/** RxJava's SingleObserveOn observer: the result reaches [actual] on [scheduler]. */
class MainThreadObserver<T : Any>(private val actual: SingleObserver<in T>, private val scheduler: Scheduler) :
    SingleObserver<T> {
    override fun onSubscribe(d: Disposable) = actual.onSubscribe(d)

    override fun onSuccess(value: T) {
        scheduler.scheduleDirect { actual.onSuccess(value) }
    }

    override fun onError(e: Throwable) {
        scheduler.scheduleDirect { actual.onError(e) }
    }
}
