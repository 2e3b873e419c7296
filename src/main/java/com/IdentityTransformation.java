package com;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A transformation that returns its input resource unchanged; IDENTITY is one shared instance for
 * any type.
 */
public class IdentityTransformation<T> implements Transformation<T, T> {
    public static final IdentityTransformation<?> IDENTITY = new IdentityTransformation<>();

    @Override
    @Nullable public Resource<T> transform(@NonNull Resource<T> resource, @NonNull Options options) {
        return resource;
    }
}
