/*
 * Abstract subscriber base that reports VideoEvent.class as its event type unless a subclass
 * overrides it.
 */
package com;

public abstract class VideoEventTypeHolder extends EventSubscriber<VideoEvent> {

    @Override
    public Class<VideoEvent> getEventType() {
        return VideoEvent.class;
    }
}
