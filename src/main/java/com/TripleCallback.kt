/*
 * Single observer that forwards subscribe, success and error events to three optional lambdas. A
 * null lambda means its event is ignored.
 */
package com

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

internal class TripleCallback<T : Any>(
    private val onSuccessCallback: ((T) -> Unit)?,
    private val onSubscribeCallback: ((Disposable) -> Unit)?,
    private val onErrorCallback: ((Throwable) -> Unit)?
) : SingleObserver<T> {
    override fun onError(e: Throwable) {
        onErrorCallback?.invoke(e)
    }

    override fun onSubscribe(d: Disposable) {
        onSubscribeCallback?.invoke(d)
    }

    override fun onSuccess(value: T) {
        onSuccessCallback?.invoke(value)
    }

}
