/*
 * Executes work on whichever thread calls it. Direct calls run at once or after the caller sleeps.
 * A Worker keeps a priority queue, and the first schedule call that finds it idle drains it, so
 * tasks scheduled from inside a running task wait their turn instead of nesting. wip decides which
 * call drains, and disposed stops both scheduling and draining.
 */
package com;

import java.util.Objects;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs tasks on the calling thread. A worker queues tasks scheduled while it is draining
 * and runs them in order of their due time, then of submission.
 */
public final class TrampolineScheduler extends Scheduler {

    public static final TrampolineScheduler instance;
    static {
        instance = new TrampolineScheduler();
    }

    @Override
    public Scheduler.BaseWorker createWorker() {
        return new Worker();
    }

    @Override
    public Disposable scheduleDirect(Runnable run) {
        run.run();
        return NoOpDisposable.INSTANCE;
    }

    @Override
    public Disposable scheduleDirectDelayed(Runnable run, long delay, TimeUnit unit) {
        try {
            unit.sleep(delay);
            Objects.requireNonNull(run, "run is null").run();
        } catch (InterruptedException e) {
            Thread t = Thread.currentThread();
            t.interrupt();
           CoordinateFormatter.onError(e);
        }

        return NoOpDisposable.INSTANCE;
    }

    public static final class Worker extends Scheduler.BaseWorker implements Disposable {

        /**
         * wip counts schedule calls that the draining loop has not yet accounted for; counter
         * hands out sequence numbers to break ties.
         */
        public final PriorityBlockingQueue<QueueEntry> queue;
        public final AtomicInteger wip;

        public volatile boolean disposed;

        public final AtomicInteger counter;

        Worker() {
            this.queue = new PriorityBlockingQueue<>();
            this.wip = new AtomicInteger();
            this.counter = new AtomicInteger();
        }
        @Override
        public void dispose() {
            disposed = true;
        }


        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {

            // execTime is in worker-clock milliseconds; a negative delay gives a time already
            // past, so the task runs without sleeping.
            long execTime = now(TimeUnit.MILLISECONDS) + unit.toMillis(delay);

            ScheduledRunnable sr = new ScheduledRunnable(run, this, execTime);

            Disposable disposable =NoOpDisposable.INSTANCE;

            if (disposed) {
                return disposable;
            }

            QueueEntry entry = new QueueEntry(sr, execTime, counter.incrementAndGet());
            queue.add(entry);

            // Only the first caller drains the queue; nested calls just enqueue.
            if (wip.getAndIncrement() == 0) {
                // Example: while one call drains with missed 1, its task schedules two more and
                // raises wip to 3. When the queue empties, missed becomes 3 - 1 = 2 and the loop
                // polls again. It finds nothing, 2 - 2 = 0, and the loop ends.
                int missed = 1;
                for (;;) {
                    if (disposed) {
                        queue.clear();
                        return disposable;
                    }
                    QueueEntry polled = queue.poll();
                    if (polled == null) {
                        missed = wip.addAndGet(-missed);
                        if (missed == 0) {
                            return disposable;
                        }
                    } else {
                        if (!polled.disposed) {
                            polled.runnable.run();
                        }
                    }
                }
            }

            // This is reached only while another call is draining, so the entry is still queued;
            // disposing the result marks the entry and removes it before the drain reaches it.
            RemoveTask rt = new RemoveTask(entry);
            return new RunnableDisposable(rt);
        }

        public final class RemoveTask implements Runnable {
            public final QueueEntry entry;

            public RemoveTask(QueueEntry entry) {
                this.entry = entry;
            }

            @Override
            public void run() {
                entry.disposed = true;
                queue.remove(entry);
            }
        }
    }

    public static final class QueueEntry implements Comparable<QueueEntry> {
        public final Runnable runnable;

        public final long execTime;

        public final int sequence;

        public volatile boolean disposed;

        public QueueEntry(Runnable runnable, Long execTime, int sequence) {
            this.runnable = runnable;
            this.execTime = execTime;
            this.sequence = sequence;
        }

        @Override
        public int compareTo(QueueEntry that) {
            // Earlier execTime comes first, then lower sequence. Example: a task running at 1000
            // ms schedules B with delay 50, then C with delay 0, so C (1000) runs before B (1050)
            // even though C was queued later.
            int result = Long.compare(execTime, that.execTime);
            if (result == 0) {
                return Integer.compare(sequence, that.sequence);
            }
            return result;
        }
    }

    public static final class ScheduledRunnable implements Runnable {

        public final Runnable delegate;

        public final Worker worker;

        public final long execTime;

        public ScheduledRunnable(Runnable delegate, Worker worker, long execTime) {
            this.delegate = delegate;
            this.worker = worker;
            this.execTime = execTime;
        }

        @Override
        public void run() {
            boolean disposed = worker.disposed;
            if (disposed) {
                return;
            }

            // wait until the scheduled time
            long now = worker.now(TimeUnit.MILLISECONDS);
            // The drain loop runs one entry at a time, so this sleep also holds back every later
            // entry.
            if (execTime > now) {
                try {
                    Thread.sleep(execTime - now);
                } catch (InterruptedException e) {
                    Thread t = Thread.currentThread();
                    t.interrupt();
                    CoordinateFormatter.onError(e);
                    return;
                }
            }
            // Checked again because the worker may be disposed during the sleep.
            disposed = worker.disposed;
            if (disposed) {
                return;
            }

            delegate.run();
        }
    }
}
