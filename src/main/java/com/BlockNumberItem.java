/*
 * A plain value holder in which all three columns, including the block time, are kept as strings.
 */
package com;

/** A row of the BlockNumber table. */
public class BlockNumberItem {
    public final String name;
    public final String number;
    public final String blockTime;

    public BlockNumberItem(String name, String number, String blockTime) {
        this.name = name;
        this.number = number;
        this.blockTime = blockTime;
    }
}
