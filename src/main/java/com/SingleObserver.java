package com;

import io.reactivex.disposables.Disposable;

/**
 * Receives either a single value or an error.
 */
public interface SingleObserver<T> {

    /**
     * Receives the value.
     * @param value the delivered value
     */
    void onSuccess(T value);

    /**
     * Receives the error.
     * @param e the delivered Throwable
     */
    void onError(Throwable e);

    /**
     * Receives the Disposable of the subscription.
     * @param d the Disposable of the subscription
     */
    void onSubscribe(Disposable d);

}
