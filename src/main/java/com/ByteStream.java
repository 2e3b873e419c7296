/*
 * A byte source you can read and seek by position, then close; each of its calls may throw
 * StreamException.
 */
package com;

public interface ByteStream {
    void close() throws StreamException;

    int getPosition() throws StreamException;

    int readBytes(byte[] bArr) throws StreamException;

    void setPosition(int i) throws StreamException;
}
