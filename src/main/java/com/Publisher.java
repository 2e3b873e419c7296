/*
 * A source that hands its values to a Reactive Streams Subscriber passed to subscribe.
 */
package com;

import org.reactivestreams.Subscriber;

public interface Publisher<T> {
    void subscribe(Subscriber<? super T> subscriber);
}
