package com;

/** One row of the IsdCode table: code, short country code and full country name. */
public class IsdCodeItem {
    public final String isdCode;
    public final String countryCode;
    public final String countryName;

    public IsdCodeItem(String isdCode, String countryCode, String countryName) {
        this.isdCode = isdCode;
        this.countryCode = countryCode;
        this.countryName = countryName;
    }
}
