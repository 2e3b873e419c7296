package com;

/** The contact list's section callback; it has no calls of its own. */
public interface SectionCallback {
}
