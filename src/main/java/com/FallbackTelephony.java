package com;

import android.content.Context;

/** Holds the context CallEndManager.endCall2 reaches telephony through. */
public class FallbackTelephony implements CallStrategy {
    public final Context context;

    public FallbackTelephony(Context context) {
        this.context = context;
    }
}
