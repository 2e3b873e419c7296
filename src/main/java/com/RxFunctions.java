/*
 * Every field is an alias of one of four RxJava helper objects, so fields in the same group are
 * the same instance and compare equal with ==.
 */
package com;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;

/** RxJava's Functions under the names the app uses. */
public final class RxFunctions {
    /**
     * In RxJava 2 this consumer passes the error to RxJavaPlugins.onError wrapped in
     * OnErrorNotImplementedException; the six fields below share it.
     */
    public static final Consumer<Throwable> ON_ERROR_MISSING = Functions.ON_ERROR_MISSING;
    public static final Consumer<Throwable> ON_ERROR = ON_ERROR_MISSING;
    public static final Consumer<Throwable> ERROR_CONSUMER = ON_ERROR_MISSING;
    public static final Consumer<Throwable> DEFAULT_ERROR = ON_ERROR_MISSING;
    public static final Consumer<Throwable> errorNotImplemented = ON_ERROR_MISSING;
    public static final Consumer<Throwable> errorConsumer = ON_ERROR_MISSING;
    public static final Consumer<Throwable> errorHandler = ON_ERROR_MISSING;
    /**
     * A no-op Action; emptyAction and ON_COMPLETE are the same object.
     */
    public static final Action EMPTY_ACTION = Functions.EMPTY_ACTION;
    public static final Action emptyAction = EMPTY_ACTION;
    public static final Action ON_COMPLETE = EMPTY_ACTION;
    /**
     * Ignores every value; the three fields after it alias it.
     */
    public static final Consumer<Object> EMPTY_CONSUMER = Functions.emptyConsumer();
    public static final Consumer<Object> emptyConsumer = EMPTY_CONSUMER;
    public static final Consumer<Object> EMPTY_LONG_CONSUMER = EMPTY_CONSUMER;
    public static final Consumer<Object> onSubscribe = EMPTY_CONSUMER;
    /**
     * Returns its input unchanged; the raw type lets it stand in for any Function<T, T>.
     */
    @SuppressWarnings("rawtypes")
    public static final Function IDENTITY = Functions.identity();
}
