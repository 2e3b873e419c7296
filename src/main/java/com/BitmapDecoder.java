/*
 * Wraps an already-decoded Bitmap as a cache resource. handles accepts every source, and decode
 * casts the source to Bitmap and returns it inside a BitmapResource, which reports the bitmap's
 * byte size and hands back the same bitmap.
 */
package com;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.IOException;

public final class BitmapDecoder implements ResourceDecoder {
    @Override public boolean handles(@NonNull Object source, @NonNull Options options) throws IOException {
        return true;
    }

    /**
     * Width, height and options are ignored. A source that is not a Bitmap fails the cast with
     * ClassCastException.
     */
    @Override public Resource decode(@NonNull Object source, int width, int height, @NonNull Options options) throws IOException {
        Bitmap bitmap = (Bitmap) source;
        return new BitmapResource(bitmap);
    }

    public static final class BitmapResource implements Resource {
        public final Bitmap bitmap;

        public BitmapResource(@NonNull Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public int getSize() {
            // The size comes from BitmapSizes rather than from this class, so any cache accounting
            // follows that helper's rule.
            return BitmapSizes.sizeOf(bitmap);
        }

        @Override
        public void recycle() {}

        @Override
        @NonNull public Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        @Override
        @NonNull public Object get() {
            return bitmap;
        }
    }
}
