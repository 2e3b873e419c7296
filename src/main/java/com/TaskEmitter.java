/*
 * Adapts RxJava's ObservableEmitter to the app's Emitter interface by forwarding onNext and
 * isDisposed.
 */
package com;

import io.reactivex.ObservableEmitter;

public interface TaskEmitter<T> extends Emitter<T> {
    /** RxJava's emitter seen through the app's narrower one. */
    static <T> TaskEmitter<T> of(ObservableEmitter<T> emitter) {
        // Each call builds a new wrapper around the given emitter.
        return new TaskEmitter<T>() {
            @Override
            public void onNext(T value) {
                emitter.onNext(value);
            }

            @Override
            public boolean isDisposed() {
                return emitter.isDisposed();
            }
        };
    }
}
