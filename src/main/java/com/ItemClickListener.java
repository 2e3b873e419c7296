package com;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** RxJava's ObservableOnSubscribe whose body takes the app's Emitter. */
public interface ItemClickListener<T> extends ObservableOnSubscribe<T> {
    void subscribe(Emitter<T> emitter) throws Exception;

    @Override
    default void subscribe(ObservableEmitter<T> emitter) throws Exception {
        subscribe(TaskEmitter.of(emitter));
    }
}
