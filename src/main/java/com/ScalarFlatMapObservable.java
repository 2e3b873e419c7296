/*
 * Subscribes each observer to the source that mapper builds from one fixed value, and calls mapper
 * again for every subscription. If that source is also a Callable, it is called at once instead of
 * being subscribed to.
 */
package com;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class ScalarFlatMapObservable<T, R> extends Observable<R> {


    public final T value;
    public final Function<? super T,
            ? extends ObservableSource<? extends R>> mapper;

    public ScalarFlatMapObservable(T value,
                                  Function<? super T,
                                          ? extends ObservableSource<? extends R>> mapper) {
        this.value = value;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Observer<? super R> observer) {
        EmptyDisposable empty = EmptyDisposable.INSTANCE;
        ObservableSource<? extends R> r;
        try {
            // A throw or a null result from mapper reaches the observer as onError, after an empty
            // disposable.
            Objects.requireNonNull(r = mapper.apply(value),
                    "The mapper returned a null ObservableSource");
        } catch (Throwable ex) {
            observer.onSubscribe(empty);
            observer.onError(ex);
            return;
        }
        if (r instanceof Callable) {
            R u;
            try {
                u = ((Callable<? extends R>)r).call();
            } catch (Throwable ex1) {
                CoordinateFormatter.throwIfFatal(ex1);
                observer.onSubscribe(empty);
                observer.onError(ex1);
                return;
            }
            // A null from call means there is no value, so the observer only gets onComplete.
            if (u == null) {
                observer.onSubscribe(empty);
                observer.onComplete();
                return;
            }
            ScalarDisposable<R> sd = new ScalarDisposable<>(observer, u);
            // onSubscribe comes first, so the observer already holds sd before run starts.
            observer.onSubscribe(sd);
            sd.run();
        } else {
            // Any other source gets the observer directly, with no wrapping.
            r.subscribe(observer);
        }
    }
}
