package com;

/** What runs once an ad step is over (shown, closed or skipped). */
public abstract class ActionCallback {
    public abstract void action();
}
