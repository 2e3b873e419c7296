package com;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** RxJava's io scheduler under the names the app uses. */
public final class SchedulerType {
    public static final Scheduler IO = Schedulers.io();
    public static final Scheduler io = IO;
    public static final Scheduler ioScheduler = IO;
    public static final Scheduler BACKGROUND = IO;
    public static final Scheduler background = IO;
}
