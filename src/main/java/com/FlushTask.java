/*
 * Runnable that calls flush on the pending task it holds each time it runs.
 */
package com;

public final class FlushTask implements Runnable {
    public final PendingTask task;

    @Override
    public final void run() {
        this.task.flush();
    }

    public FlushTask(PendingTask task) {
        this.task = task;
    }
}
