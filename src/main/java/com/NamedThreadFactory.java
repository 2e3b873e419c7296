/*
 * ThreadFactory that builds threads with the JDK default factory and wraps each Runnable in a
 * ProtectedRunnable. Each thread gets the given name plus a running index.
 */
package com;

import androidx.annotation.NonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {

    public final AtomicInteger threadCount = new AtomicInteger();
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String name;

    public NamedThreadFactory(@NonNull String name) {
        PreconditionChecks.checkNotNull(name, "Name must not be null");
        this.name = name;
    }

    @NonNull
    @Override
    public final Thread newThread(@NonNull Runnable r) {
        Thread result = defaultFactory.newThread(new ProtectedRunnable(r));

        // getAndIncrement gives each thread a distinct index even under concurrent calls; a name
        // of worker yields worker[0], worker[1], and so on.
        String threadName = name + "[" + threadCount.getAndIncrement() + "]";

        result.setName(threadName);
        return result;
    }
}
