/*
 * Static null-check helpers. Most of them forward to Kotlin Intrinsics, which throw when the value
 * is null. checkNotNullArgs swallows its failures instead.
 */
package com;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {

    /**
     * Checks both arguments for null, ignoring any failure.
     *
     * @param context Current context
     * @param e       Any exception thrown.
     * @return always false
     */
    public static boolean checkNotNullArgs(@NonNull Context context, @NonNull Throwable e) {

        // A null context throws here and is caught, so the second check is skipped; the result is
        // false in every case.
        try {
            Objects.requireNonNull(context, "null reference");
            Objects.requireNonNull(e, "null reference");
        } catch (Exception exe) {

        }

        return false;
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
