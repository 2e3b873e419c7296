// Stands in for the app's table of ad placements (ad unit configs of an ad SDK not served here): every placement the code names.
package com;

public final class AdPlacements {
    public static final AdConfig2 ids = new AdConfig2("ids");
    public static final AdConfig2 mainPlacement = new AdConfig2("mainPlacement");
    public static final AdConfig2 exitPlacement = new AdConfig2("exitPlacement");
    public static final AdConfig2 activity_theme = new AdConfig2("activity_theme");
    public static final AdConfig2 detail = new AdConfig2("detail");
    public static final AdConfig2 searchResult = new AdConfig2("searchResult");
    public static final AdConfig2 BACK = new AdConfig2("BACK");
    public static final AdConfig2 BACK_PRESSED = new AdConfig2("BACK_PRESSED");
    public static final AdConfig2 CALL_LOG = new AdConfig2("CALL_LOG");
    public static final AdConfig2 INFO_PAGE = new AdConfig2("INFO_PAGE");
    public static final AdConfig2 INTERSTITIAL = new AdConfig2("INTERSTITIAL");
    public static final AdConfig2 THEME_BACK = new AdConfig2("THEME_BACK");
    public static final AdPlacement mainButton = new AdPlacement("mainButton");
    public static final PlacementConfig config = new PlacementConfig();
}
