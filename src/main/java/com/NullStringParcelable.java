/*
 * Parcelable interface that only adds the non-null string constant NULL.
 */
package com;

import android.os.Parcelable;

import androidx.annotation.NonNull;

public interface NullStringParcelable extends Parcelable {
    @NonNull
    public static final String NULL = "SAFE_PARCELABLE_NULL_STRING";
}
