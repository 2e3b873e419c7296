/*
 * Callback that receives two non-null values of independent types in one accept call.
 */
package com;

import androidx.annotation.NonNull;

public interface PairConsumer<T, U> {
    void accept(@NonNull T first, @NonNull U second);
}
