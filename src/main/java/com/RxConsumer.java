/*
 * RxJava Consumer under another name; it adds no methods.
 */
package com;

import io.reactivex.functions.Consumer;

public interface RxConsumer<T> extends Consumer<T> {
}
