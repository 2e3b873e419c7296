/*
 * Counts the bytes consumed through this buffered stream in count, and checks each read or skip
 * against limit before doing it. A request that would pass the limit returns -1 or 0 and sets
 * limitExceeded instead of touching the underlying stream. mark sets the limit, and reset lifts it
 * again.
 */
package com;

import androidx.annotation.NonNull;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream which does not read beyond the limit passed to {@link #mark(int)}.
 */
public class LimitedInputStream extends BufferedInputStream {

    public int count;
    public int limit = Integer.MAX_VALUE;
    public boolean limitExceeded;

    public LimitedInputStream(InputStream inputStream) {
        super(inputStream);
    }

    @Override
    public synchronized void mark(int readLimit) {
        // The limit is compared with count, which mark does not reset, so it acts as an absolute
        // total rather than a length measured from the mark.
        limit = readLimit;
        super.mark(readLimit);
    }

    @Override
    public synchronized void reset() throws IOException {
        // lifts the limit before resetting
        limit = Integer.MAX_VALUE;
        super.reset();
    }

    @Override
    public synchronized long skip(long byteCount) throws IOException {
        // The requested byteCount is what gets counted; when that would pass the limit, nothing is
        // skipped and 0 is returned.
        long newCount = count + byteCount;
        if (newCount <= limit) {
            count = (int) newCount;
            return super.skip(byteCount);
        } else {
            limitExceeded = true;
            return 0;
        }
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    @Override
    public int read() throws IOException {

        // Example: with limit 100 and count 100, newCount is 101, so this returns -1 as if the
        // stream had ended.
        int newCount = count + 1;
        if (newCount <= limit) {
            int value = super.read();
            if (value >= 0) ++count;
            return value;
        } else {
            limitExceeded = true;
            return -1;
        }
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    @Override
    public int read(@NonNull byte[] buffer) throws IOException {
        // The whole buffer length is checked, so a 50-byte buffer with count 60 and limit 100 is
        // refused even if fewer bytes remain.
        int newCount = count + buffer.length;
        if (newCount <= limit) {
            return super.read(buffer);
        } else {
            limitExceeded = true;
            return -1;
        }
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    @Override
    public synchronized int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int newCount = count + byteCount;
        if (newCount <= limit) {
            int readCount = super.read(buffer, byteOffset, byteCount);
            // Only positive results are added, so -1 at the real end of the stream leaves count
            // unchanged.
            if (readCount > 0) count += readCount;
            return readCount;
        } else {
            limitExceeded = true;
            return -1;
        }
    }
}
