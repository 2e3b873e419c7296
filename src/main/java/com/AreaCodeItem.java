package com;

/**
 * One row of the area-code list: the region's name and its code without the calling code.
 */
public class AreaCodeItem {
    public final String regionName;
    public final String areaCode;

    public AreaCodeItem(String regionName, String areaCode) {
        this.regionName = regionName;
        this.areaCode = areaCode;
    }
}
