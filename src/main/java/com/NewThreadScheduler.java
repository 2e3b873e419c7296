/*
 * An RxJava scheduler whose createWorker gives each caller a fresh NewThreadWorker, all sharing
 * one thread factory.
 */
package com;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.NewThreadWorker;
import io.reactivex.internal.schedulers.RxThreadFactory;

import java.util.concurrent.ThreadFactory;

/**
 * Scheduler whose workers each run on a new thread.
 */
public final class NewThreadScheduler extends Scheduler {
	public static final RxThreadFactory DEFAULT_SCHEDULER;
	static {
		// The rx2.newthread-priority system property, default 5, is clamped to thread priorities 1
		// to 10, so 42 becomes 10 and 0 becomes 1.
		int priority = Math.max(1, Math.min(10, Integer.getInteger("rx2.newthread-priority", 5).intValue()));
		DEFAULT_SCHEDULER = new RxThreadFactory("RxNewThreadScheduler", priority);
	}
	public final ThreadFactory threadFactory;
	public NewThreadScheduler() {
		threadFactory = DEFAULT_SCHEDULER;
	}

	@Override
	public Scheduler.Worker createWorker() {
		return new NewThreadWorker(threadFactory);
	}
}
