/*
 * Runnable that calls process on the stored task with the index captured at construction.
 */
package com;

public final class IndexedRunnable implements Runnable {
    public final PendingTask task;
    public final int index;

    public IndexedRunnable(PendingTask task, int index) {
        this.task = task;
        this.index = index;
    }

    @Override
    public final void run() {
        this.task.process(this.index);
    }
}
