package com;

/** A call of the phone's call log: type 1 in, 2 out, 3 missed, other blocked; date as shown. */
public class CallLogItem {
    public final int type;
    public final String name;
    public final String number;
    public final String location;
    public final String date;

    public CallLogItem(int type, String name, String number, String location, String date) {
        this.type = type;
        this.name = name;
        this.number = number;
        this.location = location;
        this.date = date;
    }
}
