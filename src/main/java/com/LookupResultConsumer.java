package com;

import id.loc.caller.LocatorApp;

/** Shows the caller-ID window once LocationReadyOnSubscribe has waited for the ringing number's region. */
public class LookupResultConsumer implements ResultConsumer<Object> {
    public final CallStateMonitor monitor;

    public LookupResultConsumer(CallStateMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void accept(Object ready) {
        CallerIdWindowTask.show(monitor.context, LocatorApp.incomingNumber, LocatorApp.location, () -> CallStateMonitor.endCall(monitor));
    }
}
