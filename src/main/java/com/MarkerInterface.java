/*
 * Declares no methods; it only tags implementing types.
 */
package com;

public interface MarkerInterface {}
