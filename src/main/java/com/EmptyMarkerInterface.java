package com;

/**
 * Marker interface without members.
 */

public interface EmptyMarkerInterface {
}
