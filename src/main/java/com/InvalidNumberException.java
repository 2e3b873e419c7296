package com;

/**
 * A number NumberParser could not read (libphonenumber's NumberParseException as the cause).
 */
public class InvalidNumberException extends Exception {
    public InvalidNumberException(Throwable cause) {
        super(cause);
    }
}
