package com;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/** RxJava's Observable.create: m is subscribeOn, h observeOn, k and i subscribe. */
public class tq1<T> {
    final Observable<T> source;

    public tq1(ObservableOnSubscribe<T> source) {
        this(Observable.create(source));
    }

    tq1(Observable<T> source) {
        this.source = source;
    }

    public tq1<T> m(Scheduler scheduler) {
        return new tq1<>(source.subscribeOn(scheduler));
    }

    public tq1<T> h(Scheduler scheduler) {
        return new tq1<>(source.observeOn(scheduler));
    }

    public vp1 k(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete,
                 Consumer<? super Disposable> onSubscribe) {
        return source.subscribe(onNext, onError, onComplete, onSubscribe)::dispose;
    }

    public void i() {
        source.subscribe();
    }
}
