/*
 * Serializable value that bundles a request's config, source, entries, key, tag and size. label
 * and timeout stay mutable.
 */
package com;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class RequestBundle implements Serializable {
    public final int height;
    public final List<RequestEntry> entries;
    public final RequestSource source;
    public final RequestConfig config;
    public String label;
    public final String tag;
    /**
     * Defaults to 200 and, like label, can be changed after construction.
     */
    public int timeout = 200;
    public final int width;
    public final String key;

    public RequestBundle(RequestConfig config, RequestSource source, List<RequestEntry> entries,
                      String key, String tag,
                      int width, int height) {
        this.config = config;
        this.source = source;
        this.entries = entries;
        this.key = key;
        this.tag = tag;
        this.width = width;
        this.height = height;
    }

    /**
     * Returns a read-only view, so changes to the list passed to the constructor still show
     * through it; a null list makes this throw NullPointerException.
     */
    public List<RequestEntry> getEntries() {
        return Collections.unmodifiableList(entries);
    }
}
