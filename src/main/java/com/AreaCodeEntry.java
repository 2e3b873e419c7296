package com;

import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * One libphonenumber geocoder prefix file (a PhonePrefixMap): a flag for the compact layout, then
 * the prefix table.
 */
public class AreaCodeEntry {
    public IndexedTable table;

    public void readExternal(ObjectInputStream in) throws IOException {
        table = in.readBoolean() ? new CompactStringTable() : new IndexedStringTable();
        table.readFrom(in);
    }
}
