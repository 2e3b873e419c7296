/*
 * Target whose size is fixed at construction. getSize validates both values with SizeUtil and then
 * reports them through the callback.
 */
package com;

import androidx.annotation.NonNull;

/**
 * A target whose width and height are both {@link Integer#MIN_VALUE}.
 */
@Deprecated
public abstract class SizedTarget<Z> extends AbstractTarget<Z> {
    public final int overrideHeight;
    public final int overrideWidth;

    public SizedTarget() {
        this.overrideWidth = Integer.MIN_VALUE;
        this.overrideHeight = Integer.MIN_VALUE;
    }

    /**
     * The size is reported at once; cb must be a SizeRequest. Invalid dimensions throw an error
     * that names both values.
     */
    @Override
    public final void getSize(@NonNull SizeCallback cb) {
        if (!SizeUtil.isValidDimensions(overrideWidth, overrideHeight)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL,"
                    + " but given width: " + overrideWidth + " and height: " + overrideHeight
                    + ", either provide dimensions in the constructor or call override()");
        }
        ((SizeRequest) cb).onSizeReady(overrideWidth, overrideHeight);
    }

    /**
     * getSize keeps no reference to the callback, so there is nothing to remove.
     */
    @Override
    public void removeCallback(@NonNull SizeCallback cb) {
        // no-op
    }
}
