/*
 * A single method returning an untyped Object, so callers must cast.
 */
package com;

public interface Supplier {
    Object get();
}
