/*
 * Table of entries stored as two parallel fixed-width ByteBuffers: one holds each entry's key, the
 * other an index into strings that getLabel resolves. A width of 2 stores a short and any other
 * width an int. readFrom and writeTo use the same field order: the two widths, sortedKeys, the
 * strings, size, and then size interleaved pairs of key and string index.
 */
package com;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.nio.ByteBuffer;

public final class CompactStringTable extends IndexedTable {
    public ByteBuffer indexBuffer;
    public int indexWidth;
    public ByteBuffer stringBuffer;
    public int stringWidth;
    public String[] strings;

    /**
     * Uses an absolute put at index*width, so the buffer's position never moves. A width of 2
     * reads a short and any other width reads an int.
     */
    public static void readValue(ObjectInput in, int width, ByteBuffer buffer, int index) throws IOException {
        int pos = index * width;
        if (width == 2) {
            buffer.putShort(pos, in.readShort());
        } else {
            buffer.putInt(pos, in.readInt());
        }
    }

    /**
     * Mirror of readValue: an absolute get at index*width, written as a short for width 2 and as
     * an int otherwise.
     */
    public static void writeValue(ObjectOutput output, int width, ByteBuffer buffer, int index) throws IOException {
        int pos = index * width;
        if (width == 2) {
            output.writeShort(buffer.getShort(pos));
        } else {
            output.writeInt(buffer.getInt(pos));
        }
    }

    @Override
    public String getLabel(int index) {
        ByteBuffer buf = this.stringBuffer;
        int width = this.stringWidth;
        int i = index * width;
        int ref = width == 2 ? buf.getShort(i) : buf.getInt(i);
        return this.strings[ref];
    }

    @Override
    public int getKey(int index) {
        ByteBuffer buf = this.indexBuffer;
        int width = this.indexWidth;
        int i = index * width;
        int ref = width == 2 ? buf.getShort(i) : buf.getInt(i);
        return ref;
    }

    @Override
    public void readFrom(ObjectInput in) throws IOException {
        // The read order must match writeTo exactly, or every later field is misread.
        this.indexWidth = in.readInt();
        this.stringWidth = in.readInt();
        int sortedKeysCount = in.readInt();
        // sortedKeys is cleared first, so reading replaces its contents instead of appending to
        // them.
        this.sortedKeys.clear();
        for (int i = 0; i < sortedKeysCount; i++) {
            this.sortedKeys.add(in.readInt());
        }
        int stringCount = in.readInt();
        String[] strArr = this.strings;
        // The string array is reused when its length matches, and replaced otherwise.
        if (strArr == null || strArr.length != stringCount) {
            this.strings = new String[stringCount];
        }
        for (int i = 0; i < stringCount; i++) {
            this.strings[i] = in.readUTF();
        }
        this.size = in.readInt();
        ByteBuffer byteBuffer = this.indexBuffer;
        // A buffer is reallocated only when its capacity is below size*width. Example: size 10
        // with indexWidth 4 needs 40 bytes, so an existing 64-byte buffer is kept.
        if (byteBuffer == null || byteBuffer.capacity() < this.size * this.indexWidth) {
            this.indexBuffer = ByteBuffer.allocate(this.size * this.indexWidth);
        }
        ByteBuffer byteBuffer2 = this.stringBuffer;
        if (byteBuffer2 == null || byteBuffer2.capacity() < this.size * this.stringWidth) {
            this.stringBuffer = ByteBuffer.allocate(this.size * this.stringWidth);
        }
        // Reads each entry's key and string index alternately, the same interleaving that writeTo
        // produces.
        for (int i = 0; i < this.size; i++) {
            readValue(in, this.indexWidth, this.indexBuffer, i);
            readValue(in, this.stringWidth, this.stringBuffer, i);
        }
    }

    @Override
    public void writeTo(ObjectOutput output) throws IOException {
        output.writeInt(this.indexWidth);
        output.writeInt(this.stringWidth);
        output.writeInt(this.sortedKeys.size());
        for (Integer key : this.sortedKeys) {
            output.writeInt(key.intValue());
        }
        // Writes all of strings, with its length first and each string through writeUTF, as
        // readFrom expects.
        output.writeInt(this.strings.length);
        for (String str : this.strings) {
            output.writeUTF(str);
        }
        output.writeInt(this.size);
        for (int i = 0; i < this.size; i++) {
            writeValue(output, this.indexWidth, this.indexBuffer, i);
            writeValue(output, this.stringWidth, this.stringBuffer, i);
        }
    }
}
