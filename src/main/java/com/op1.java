package com;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** RxJava's ObservableOnSubscribe; a() is subscribe. */
public interface op1<T> extends ObservableOnSubscribe<T> {
    void a(np1<T> emitter) throws Exception;

    @Override
    default void subscribe(ObservableEmitter<T> emitter) throws Exception {
        a(emitter::onNext);
    }
}
