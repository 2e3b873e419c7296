package com;

import io.reactivex.Scheduler;

public final class ft1 {
    public static final Scheduler a_4 = SchedulerType.IO;
}
