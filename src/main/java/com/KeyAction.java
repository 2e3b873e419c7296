package com;

/** One way to act on the ringing call; CallEndManager picks the implementation by SDK level. */
public interface KeyAction {
    boolean acceptCall();
}
