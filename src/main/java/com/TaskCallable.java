package com;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** RxJava's ObservableOnSubscribe under the name CallStateListener and ClearBlockLogListener use. */
public interface TaskCallable<T> extends ObservableOnSubscribe<T> {
    void call(TaskEmitter<T> emitter) throws Exception;

    @Override
    default void subscribe(ObservableEmitter<T> emitter) throws Exception {
        call(TaskEmitter.of(emitter));
    }
}
