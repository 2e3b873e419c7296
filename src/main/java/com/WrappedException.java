/*
 * Checked exception carrying a cause together with an ErrorStatus.
 */
package com;

public class WrappedException extends Exception {
    public ErrorStatus status;

    public WrappedException(Exception cause, ErrorStatus status) {
        super(cause);
        this.status = status;
    }
}
