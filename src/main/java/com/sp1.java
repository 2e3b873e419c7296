package com;

import io.reactivex.Scheduler;

public final class sp1 {
    public static Scheduler a() {
        return MainScheduler.mainThread();
    }
}
