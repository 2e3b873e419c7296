// Stands in for the remote-config SDK's config bean (not served here): the package a redirect would lead to.
package com;

public final class OnlineConfig {
    private String toPkg;

    public String getToPkg() {
        return toPkg;
    }
}
