/*
 * A TaskRunner that adds nothing and passes its source on unchanged.
 */
package com;

import io.reactivex.ObservableOnSubscribe;

/** RxJava's Observable.create, as TaskRunner. */
public class TaskObservable<T> extends TaskRunner<T> {
    public TaskObservable(ObservableOnSubscribe<T> source) {
        super(source);
    }
}
