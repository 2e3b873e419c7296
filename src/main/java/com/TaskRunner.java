/*
 * Wraps the source in Observable.create once, at construction, then forwards every subscription to
 * that inner observable, so each subscriber runs the source anew.
 */
package com;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

/** RxJava's Observable.create under the app's name. */
public class TaskRunner<T> extends Observable<T> {
    final Observable<T> source;

    public TaskRunner(ObservableOnSubscribe<T> source) {
        this.source = Observable.create(source);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
