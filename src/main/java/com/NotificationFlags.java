package com;

import java.util.concurrent.atomic.AtomicBoolean;

public final class NotificationFlags {
    /** Set once NotificationCanceller has run in this process. */
    public static final AtomicBoolean cancelled = new AtomicBoolean();
}
