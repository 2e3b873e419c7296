package com;

/** The fallback CallEndManager keeps besides its KeyAction. */
public interface CallStrategy {
}
