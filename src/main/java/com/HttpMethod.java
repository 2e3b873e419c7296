/*
 * HTTP verbs with flags for query parameters and a request body; only POST allows a body.
 */
package com;

public enum HttpMethod {
    GET(true, false),
    POST(true, true);

    public boolean allowsQuery;
    public boolean allowsBody;

    HttpMethod(boolean allowsQuery, boolean allowsBody) {
        this.allowsQuery = allowsQuery;
        this.allowsBody = allowsBody;
    }
}
