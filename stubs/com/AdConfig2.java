// Stands in for the app's ad placement (the ad SDK's placement config, not served here): a named placement
// with no ad units, that never holds a loaded ad.
package com;

public class AdConfig2 {
    public final String name;
    /** -1 idle, 0 loading, 1 loaded, 2 failed. */
    public int loadState = -1;
    public long validDuration;

    public AdConfig2(String name) {
        this.name = name;
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
    }

    /** No ad is ever held, so none is fresh. */
    public boolean isExpired() {
        return true;
    }

    public String getPrimaryId() {
        return "";
    }

    public String getSecondaryId() {
        return "";
    }

    public String getTertiaryId() {
        return "";
    }
}
