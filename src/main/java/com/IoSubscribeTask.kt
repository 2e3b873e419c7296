package com

import io.reactivex.SingleObserver
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper
import java.util.concurrent.atomic.AtomicReference

/**
 * RxJava's SingleSubscribeOn observer: run on a scheduler, it subscribes to [source] and passes the
 * result to [actual]; [disposableRef] holds the scheduled run.
 */
class IoSubscribeTask<T : Any>(private val actual: SingleObserver<in T>, private val source: SingleSource<*>) :
    AtomicReference<Disposable>(), SingleObserver<T>, Disposable, Runnable {
    val disposableRef = AtomicReference<Disposable>()

    override fun run() {
        @Suppress("UNCHECKED_CAST")
        (source as SingleSource<T>).subscribe(this)
    }

    override fun onSubscribe(d: Disposable) {
        DisposableHelper.setOnce(this, d)
    }

    override fun onSuccess(value: T) = actual.onSuccess(value)

    override fun onError(e: Throwable) = actual.onError(e)

    override fun dispose() {
        DisposableHelper.dispose(this)
        DisposableHelper.dispose(disposableRef)
    }

    override fun isDisposed() = DisposableHelper.isDisposed(get())
}
