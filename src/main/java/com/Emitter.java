package com;

/** The emitter the app's subscribe bodies see: RxJava's ObservableEmitter narrowed to onNext and isDisposed. */
public interface Emitter<T> {
    void onNext(T value);

    boolean isDisposed();
}
