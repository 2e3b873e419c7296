/*
 * Abstract table of int keys and text labels read by position; subclasses supply serialization and
 * both lookups, and toString walks positions 0 through size minus one.
 */
package com;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.TreeSet;

public abstract class IndexedTable {

    public int size = 0;
    public final TreeSet<Integer> sortedKeys = new TreeSet<>();

    public abstract void writeTo(ObjectOutput out) throws IOException;

    public abstract void readFrom(ObjectInput in) throws IOException;

    public abstract int getKey(int position);

    public abstract String getLabel(int keyPosition);

    /**
     * Lists every entry as "key|label", one per line.
     */
    @Override
    public String toString(){
        StringBuilder resultBuilder = new StringBuilder();
        // Subclasses must keep size equal to the number of positions getKey and getLabel accept.
        int end = this.size;
        for (int i = 0; i < end; i++) {
            // getLabel receives the same position as getKey.
            resultBuilder.append(this.getKey(i)).append("|").append(this.getLabel(i)).append("\n");
        }
        return resultBuilder.toString();
    }
}
