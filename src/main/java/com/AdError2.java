/*
 * Builds an error-type ResultInfo for a placement that carries a numeric code and a message; the
 * other base fields are null.
 */
package com;

public class AdError2 extends ResultInfo {
    public AdError2(String message, int code, AdRecorder placementId) {
        super(ResultInfo.ResultType.ERROR, placementId, null, null, null);
        this.code = code;
        this.message2 = message;
    }

    public final int code;
    public final String message2;
}
