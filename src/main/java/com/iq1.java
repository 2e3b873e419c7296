package com;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/** RxFunctions: e is ON_ERROR_MISSING, c EMPTY_ACTION, d EMPTY_CONSUMER. */
public final class iq1 {
    public static final Consumer<Throwable> e = RxFunctions.ON_ERROR_MISSING;
    public static final Action c = RxFunctions.EMPTY_ACTION;
    public static final Consumer<Object> d = RxFunctions.EMPTY_CONSUMER;
}
