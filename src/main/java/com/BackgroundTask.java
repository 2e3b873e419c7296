/*
 * A TaskRunner built directly from an RxJava ObservableOnSubscribe source, adding nothing to it.
 */
package com;

import io.reactivex.ObservableOnSubscribe;

/** RxJava's Observable.create, as TaskRunner. */
public class BackgroundTask<T> extends TaskRunner<T> {
    public BackgroundTask(ObservableOnSubscribe<T> source) {
        super(source);
    }
}
