/*
 * Delivers events to listeners that are filed under the event class their getEventType returns.
 * Each listener is held by weak reference, so registering it does not keep it alive. The register
 * method skips duplicates, unregister clears the listener's reference, and post runs delivery. The
 * pending queue also serves as a reentrancy guard: only the post call that finds it empty drains
 * it, so an event posted from inside a listener is delivered in order, after the current one, by
 * that same call. Every public method except purgeCleared is synchronized on the dispatcher.
 */
package com;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public class EventDispatcher<T extends EventListener, E extends Event> {
    /**
     * A list may hold cleared references; purgeCleared compacts it before it is used.
     */
    public final Map<Class<E>, List<WeakReference<T>>> listenersByType = new HashMap<>();
    /**
     * The queue is non-empty only while a post call is draining it, and its head is the event
     * being delivered.
     */
    public final Queue<E> pendingEvents = new ArrayDeque<>();

    public EventDispatcher() {
    }

    // Events posted while a dispatch is running are queued and delivered by the running call.
    public synchronized void post(E e) {
        if (this.pendingEvents.isEmpty()) {
            this.pendingEvents.add(e);
            while (!this.pendingEvents.isEmpty()) {
                Event peek = this.pendingEvents.peek();
                Map<Class<E>, List<WeakReference<T>>> listeners = this.listenersByType;
                if (listeners != null) {
                    // The lookup uses the event's exact runtime class, so a subclass event does
                    // not reach listeners filed under its parent class.
                    List<WeakReference<T>> list = listeners.get(peek.getClass());
                    if (list != null) {
                        purgeCleared(list);
                        if (!list.isEmpty()) {
                            // The loop walks a copy, so a listener that registers another listener
                            // during delivery cannot break the iteration.
                            for (Iterator<WeakReference<T>> iterator = new ArrayList<>(list).iterator(); iterator.hasNext(); ) {
                                WeakReference<T> weakReference = iterator.next();
                                EventListener eventListener = weakReference.get();
                                if (eventListener != null) {
                                    eventListener.onEvent(peek);
                                }
                            }
                        }
                    }
                }
                // The event is removed only after delivery, so the queue stays non-empty and
                // nested posts are queued instead of being dispatched.
                this.pendingEvents.remove();
            }
        } else {
            this.pendingEvents.add(e);
        }
    }

    /**
     * Compacts the list in place, keeping order: live references are moved forward, then the tail
     * is trimmed. For example, [a, cleared, b] becomes [a, b, b] with i2 = 2, and removing index 2
     * leaves [a, b].
     */
    public final void purgeCleared(List<WeakReference<T>> list) {
        if (list != null) {
            int i = 0;
            int i2 = 0;
            while (i < list.size()) {
                WeakReference<T> weakReference = list.get(i);
                if (weakReference.get() != null) {
                    list.set(i2, weakReference);
                    i2++;
                }
                i++;
            }
            int size = list.size();
            while (true) {
                size--;
                // Elements are removed from the end back down to i2, so no remaining element has
                // to shift.
                if (size >= i2) {
                    list.remove(size);
                } else {
                    return;
                }
            }
        }
    }

    public synchronized void registerAll(T... tArr) {
        for (T register : tArr) {
            register(register);
        }
    }

    /**
     * Returns false for null or for a listener already present (compared by identity); otherwise
     * it adds a weak reference and returns true.
     */
    public synchronized boolean register(T t) {
        if (t == null) {
            return false;
        }
        Class eventType = t.getEventType();
        if (this.listenersByType.get(eventType) == null) {
            this.listenersByType.put(eventType, new ArrayList());
        }
        List list = (List) this.listenersByType.get(eventType);
        // Purging first means a cleared entry can't block the duplicate check, and it can't pile
        // up in the list.
        purgeCleared(list);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (((WeakReference) list.get(i)).get() == t) {
                return false;
            }
        }
        return list.add(new WeakReference(t));
    }

    public synchronized void unregisterAll(T... tArr) {
        for (T unregister : tArr) {
            unregister(unregister);
        }
    }

    /**
     * Clears the matching weak reference instead of removing it; the empty entry is dropped by the
     * next purge in post or register.
     */
    public synchronized boolean unregister(@Nullable T t) {
        if (t == null) {
            return false;
        }
        List list = (List) this.listenersByType.get(t.getEventType());
        if (list == null) {
            return false;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (((WeakReference) list.get(i)).get() == t) {
                ((WeakReference) list.get(i)).clear();
                return true;
            }
        }
        return false;
    }
}
