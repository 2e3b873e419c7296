package com;

/**
 * Shared stateless Runnable that does nothing when run; use INSTANCE instead of creating a new
 * one.
 */
public final class NoOpRunnable2 implements Runnable {
    public static final NoOpRunnable2 INSTANCE = new NoOpRunnable2();
    @Override
    public final void run() {
    }
}
