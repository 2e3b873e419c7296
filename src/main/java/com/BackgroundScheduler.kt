package com

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** RxJava's io scheduler as an object. */
object BackgroundScheduler : Scheduler() {
    override fun createWorker(): Worker = Schedulers.io().createWorker()
}
