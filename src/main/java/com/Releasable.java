/*
 * Implementations free their held resources when release is called.
 */
package com;

public interface Releasable {
    void release();
}
