package com;

/** A row of the BlockLog table with the region of its number. */
public class BlockLogItem {
    public final String name;
    public final String number;
    public final String time;
    public final String location;

    public BlockLogItem(String name, String number, String time, String location) {
        this.name = name;
        this.number = number;
        this.time = time;
        this.location = location;
    }
}
