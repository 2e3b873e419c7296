package com;

/** libphonenumber's NumberParseException, as u71.q throws it. */
public class s71 extends Exception {
    public s71(Throwable cause) {
        super(cause);
    }
}
