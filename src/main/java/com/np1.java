package com;

/** The emitter op1 bodies see; c() is onNext. */
public interface np1<T> {
    void c(T value);
}
