/*
 * Holds a table of positions with parallel int ids and string names, plus a list of sorted keys,
 * and writes it to or reads it from object streams. writeTo emits the size, then each id and name
 * pair, then the key count and the keys. readFrom must read them back in that same order.
 */
package com;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class IndexedStringTable extends IndexedTable {
    public int[] ids;
    public String[] names;

    @Override
    public String getLabel(int position) {
        return this.names[position];
    }

    @Override
    public int getKey(int position) {
        return this.ids[position];
    }

    @Override
    public void readFrom(ObjectInput in) throws IOException {
        this.size = in.readInt();
        // Arrays are reused when they are already long enough. After reading a smaller table they
        // can be longer than size and hold old entries past it, and getKey and getLabel do not
        // check against size.
        if (this.ids == null || this.ids.length < this.size) {
            this.ids = new int[this.size];
        }
        if (this.names == null || this.names.length < this.size) {
            this.names = new String[this.size];
        }
        for (int i = 0; i < this.size; i++) {
            this.ids[i] = in.readInt();
            this.names[i] = in.readUTF();
        }
        int keyCount = in.readInt();
        this.sortedKeys.clear();
        for (int i2 = 0; i2 < keyCount; i2++) {
            this.sortedKeys.add(Integer.valueOf(in.readInt()));
        }
    }

    @Override
    public void writeTo(ObjectOutput out) throws IOException {
        out.writeInt(this.size);
        for (int i = 0; i < this.size; i++) {
            out.writeInt(this.ids[i]);
            out.writeUTF(this.names[i]);
        }
        out.writeInt(this.sortedKeys.size());
        for (Integer key : this.sortedKeys) {
            out.writeInt(key.intValue());
        }
    }
}
