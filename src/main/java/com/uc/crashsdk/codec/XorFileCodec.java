/*
 * Stores text in files using a byte-wise XOR encoding with a two-byte checksum trailer, and gzips
 * files into a sibling path. writeEncodedFile encodes a string with encodeXor and the key array.
 * readDecodedFile reverses it with decodeXor, which rejects files whose trailer does not match.
 * compressFile is separate: it reads a file, gzips it in memory and writes the result to the path
 * plus a suffix. Failures are logged through IoUtils and reported as false, null or the unchanged
 * path rather than thrown.
 */
package com.uc.crashsdk.codec;

import com.StringConcat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.GZIPOutputStream;

public final class XorFileCodec {
    // 8-byte XOR keys
    private static final int[] altKey = {0, 0, 0, 0, 0, 0, 0, 0};
    private static final int[] key = {0, 0, 0, 0, 0, 0, 0, 0};
    private static final int[] legacyKey = {0, 0, 0, 0, 0, 0, 0, 0};

    /**
     * Output is two bytes longer than the input. Each data byte is XORed with keyArray[i % 8], and
     * the trailer holds the XOR of all plain bytes combined with keyArray[0] and keyArray[1].
     * Example: a 10-byte input gives 12 bytes, byte 9 uses keyArray[1], and bytes 10 and 11 carry
     * the checksum. A null input, or a key that is not exactly 8 entries long, yields null.
     */
    private static byte[] encodeXor(byte[] input, int[] keyArray) {
        if (input != null && keyArray != null && keyArray.length == 8) {
            byte[] result;
            int xorAccumulator = 0;
            try {
                result = new byte[input.length + 2];
            } catch (Exception ex) {
                IoUtils.logThrowable(ex);
                return null;
            }
            for (int i = 0; i < input.length; i++) {
                byte keyByte = (byte) keyArray[i % 8];
                byte inputByte = input[i];
                xorAccumulator ^= inputByte;
                result[i] = (byte) (inputByte ^ keyByte);
            }
            result[input.length] = (byte) (xorAccumulator ^ keyArray[0]);
            result[input.length + 1] = (byte) (xorAccumulator ^ keyArray[1]);
            return result;
        }
        return null;
    }

    /**
     * Reverses encodeXor: the last two bytes are the trailer, and the rest are decoded with the
     * same key cycle while the XOR of the decoded bytes is rebuilt. Returns null for fewer than 2
     * bytes, for a key not of 8 entries, or for a trailer mismatch. Example: a 5-byte input
     * decodes bytes 0 to 2 and checks them against bytes 3 and 4; a 2-byte input has no data
     * bytes.
     */
    private static byte[] decodeXor(byte[] input, int[] keyArray) {
        if (input.length - 0 < 2 || keyArray == null || keyArray.length != 8) {
            return null;
        }
        int dataLength = input.length - 2;
        int dataOffset = 0;
        int from = 0 + dataOffset;
        int to = dataLength + dataOffset;
        byte xorAccumulator = 0;
        byte[] result;
        try {
            result = new byte[to - from];
        } catch (Exception ex) {
            IoUtils.logThrowable(ex);
            return null;
        }
        for (int i = from; i < to; i++) {
            int index = i - from;
            result[index] = (byte) (input[i] ^ keyArray[index % 8]);
            xorAccumulator ^= result[index];
        }
        // Both trailer bytes must match the rebuilt checksum combined with keyArray[0] and
        // keyArray[1]; changing any single data byte changes the checksum and makes the result
        // null.
        if (input[to] != (byte) ((keyArray[0] ^ xorAccumulator) & 255) || input[to + 1] != (byte) ((keyArray[1] ^ xorAccumulator) & 255)) {
            return null;
        }
        return result;
    }

    /**
     * Replaces any existing file at path. Returns false when the stream cannot be opened or
     * encoding fails, and true only after the whole encoded array is written; once opened, the
     * stream is closed on every exit. content.getBytes() uses the platform default charset, as
     * does the String built in readDecodedFile.
     */
    public static boolean writeEncodedFile(String path, String content) {
        FileOutputStream fos = null;
        try {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
            fos = new FileOutputStream(file);
        } catch (Throwable ex) {
            IoUtils.logThrowable(ex);
        }
        if (fos == null) {
            return false;
        }
        byte[] encoded = encodeXor(content.getBytes(), key);
        if (encoded == null) {
            IoUtils.closeQuietly(fos);
            return false;
        }
        boolean success = false;
        try {
            fos.write(encoded);
            success = true;
        } catch (Throwable ex) {
            IoUtils.logThrowable(ex);
        } finally {
            IoUtils.closeQuietly(fos);
        }
        return success;
    }

    /**
     * A missing file gives null. The whole file is read into one buffer sized to its length and
     * decoded with key; an empty or rejected result also gives null.
     */
    public static String readDecodedFile(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            byte[] buffer = new byte[(int) file.length()];
            fis.read(buffer);
            // The stream is closed here and the variable nulled so the finally block does not
            // close it a second time.
            IoUtils.closeQuietly(fis);
            fis = null;
            byte[] decoded = decodeXor(buffer, key);
            if (decoded == null || decoded.length <= 0) {
                return null;
            }
            int lastIndex = decoded.length - 1;
            // One trailing newline byte (10) is dropped: decoded "abc\n" returns "abc", while
            // "abc" is returned as is.
            return decoded[lastIndex] == 10 ? new String(decoded, 0, lastIndex) : new String(decoded);
        } catch (Exception ex) {
            IoUtils.logThrowable(ex);
            return null;
        } finally {
            IoUtils.closeQuietly(fis);
        }
    }

    /**
     * Returns path unchanged when useGzip is false, or when the path is empty, the file is
     * missing, larger than 3145728 bytes (3 MiB) or empty, or any step fails. Otherwise it returns
     * path + suffix after writing the gzipped bytes there. Example: "/data/crash.log" with suffix
     * ".gz" yields "/data/crash.log.gz", and the source file stays in place.
     */
    public static String compressFile(String path, String suffix, boolean useGzip) {
        if (!useGzip) {
            return path;
        }
        if (IoUtils.isEmpty(path)) {
            return path;
        }
        File file = new File(path);
        if (file.exists() && file.length() <= 3145728) {
            byte[] rawData = IoUtils.readFileBytes(file);
            if (rawData == null || rawData.length <= 0) {
                return path;
            }
            String resultPath = path;
            boolean shouldWrite = false;
            if (useGzip) {
                ByteArrayOutputStream byteOut = null;
                GZIPOutputStream gzipOut = null;
                boolean compressedOk = false;
                try {
                    byteOut = new ByteArrayOutputStream();
                    gzipOut = new GZIPOutputStream(byteOut);
                    gzipOut.write(rawData);
                    byteOut.flush();
                } catch (Throwable ex) {
                    IoUtils.logThrowable(ex);
                } finally {
                    IoUtils.closeQuietly(byteOut);
                    IoUtils.closeQuietly(gzipOut);
                }
                // toByteArray runs only after both streams have gone through closeQuietly; if
                // byteOut was never created, the call throws and compressedOk stays false.
                try {
                    rawData = byteOut.toByteArray();
                    compressedOk = true;
                } catch (Throwable ex) {
                    IoUtils.logThrowable(ex);
                }
                if (compressedOk && rawData != null && rawData.length > 0) {
                    resultPath = StringConcat.concat(path, suffix);
                    shouldWrite = true;
                }
            }
            if (shouldWrite) {
                boolean overwrite = false;
                String tempPath = resultPath;
                // When the target path equals the source file's bare name, the data goes to a
                // ".tmp" file first, then the source is deleted and the temp file renamed onto it.
                if (resultPath.equals(file.getName())) {
                    tempPath = StringConcat.concat(resultPath, ".tmp");
                    overwrite = true;
                }
                File tempFile = new File(tempPath);
                // A failed write makes the method fall back to returning the original path.
                if (!IoUtils.writeFileBytes(tempFile, rawData)) {
                    shouldWrite = false;
                } else if (overwrite) {
                    file.delete();
                    tempFile.renameTo(file);
                }
                if (shouldWrite) {
                    return resultPath;
                }
            }
            return path;
        }
        return path;
    }
}
