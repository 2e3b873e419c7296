/*
 * RxJava Consumer under another name; it adds no methods.
 */
package com;

import io.reactivex.functions.Consumer;

public interface ResultConsumer<T> extends Consumer<T> {
}
