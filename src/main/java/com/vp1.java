package com;

/** RxJava's Disposable; a() disposes. */
public interface vp1 {
    void a();
}
