/*
 * Two shared executors. MAIN_THREAD_EXECUTOR posts each task to the main looper, so the task runs
 * later even when execute is called from the main thread. DIRECT_EXECUTOR runs the task at once on
 * the calling thread, and any exception the task throws reaches the caller.
 */
package com;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class ThreadExecutors {
    public static final Executor MAIN_THREAD_EXECUTOR = new Executor() {
        public final Handler handler = new Handler(Looper.getMainLooper());

        @Override public void execute(@NonNull Runnable runnable) {
            handler.post(runnable);
        }
    };
    public static final Executor DIRECT_EXECUTOR = new Executor() {
        @Override public void execute(@NonNull Runnable runnable) {
            runnable.run();
        }
    };
}
