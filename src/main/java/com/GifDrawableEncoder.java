/*
 * Saves a GIF resource to a file. encode unwraps the ResourceHolder to its GifDrawable and writes
 * a read-only view of the buffer reached through the drawable's a fields. It returns true only
 * when the write completes.
 */
package com;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.File;
import java.io.IOException;

/**
 * An encoder for {@link com.bumptech.glide.load.resource.gif.GifDrawable}s that
 * saves the data from the original {@link java.nio.ByteBuffer} to disk.
 */
public class GifDrawableEncoder implements ResourceFileEncoder {

    @Override
    public boolean encode(@NonNull Object data, @NonNull File file,
            @NonNull EncodeOptions options) {
        // Data must be a ResourceHolder that holds a GifDrawable, or a ClassCastException is
        // thrown.
        GifDrawable drawable = (GifDrawable) ((ResourceHolder) data).get();
        boolean success = false;

        try {
            // asReadOnlyBuffer shares the bytes but has its own position, so writing does not move
            // the source buffer.
            ByteBufferFiles.writeToFile(drawable.a.a.a.e().asReadOnlyBuffer(), file);
            success = true;
        } catch (IOException e) {
            // Nothing actionable.
        }

        return success;
    }

    @NonNull
    @Override
    public EncodeStrategy getEncodeStrategy(@NonNull EncodeOptions options) {
        return EncodeStrategy.SOURCE;
    }
}
