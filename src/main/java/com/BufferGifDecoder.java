/*
 * Decodes GIF bytes held in a ByteBuffer into a GifDrawableResource. handles says no whenever
 * DISABLE_ANIMATION is set, and otherwise asks the header parsers for the image type, accepting
 * only GIF. decode borrows a GifHeaderParser from a shared pool and points it at a read-only
 * little-endian view of the buffer. It then runs decodeInternal, which parses the header, picks a
 * power-of-two sample size and renders the first frame, and finally returns the parser to the
 * pool.
 */
package com;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Queue;

public class BufferGifDecoder implements DataDecoder {
    public final GifDecoderFactory factory;
    public final GifBitmapProvider provider;
    public final Context appContext;
    public final List<ImageHeaderParser> parsers;
    /**
     * Every instance shares the static PARSER_POOL, so header parsers are recycled across decoders
     * instead of being created for each decode.
     */
    public final GifHeaderPool pool;

    @VisibleForTesting
    public static class GifDecoderFactory {
    }

    @VisibleForTesting
    public static class GifHeaderPool {
        public final Queue<GifHeaderParser> buffers;

        /**
         * Clears the parser's buffer and header before queuing it, so an idle pooled parser keeps
         * no image data. It locks the same monitor that decode holds while polling.
         */
        public synchronized void release(GifHeaderParser parser) {
            parser.rawData = null;
            parser.header = null;
            this.buffers.offer(parser);
        }

        public GifHeaderPool() {
            char[] chars = Utils.CHARS;
            this.buffers = new ArrayDeque(0);
        }
    }

    public static final GifHeaderPool PARSER_POOL = new GifHeaderPool();
    public static final GifDecoderFactory DECODER_FACTORY = new GifDecoderFactory();


    /**
     * Only the application context is kept. The bitmap and array pools go to the GifBitmapProvider
     * that frame decoding uses.
     */
    public BufferGifDecoder(Context context, List<ImageHeaderParser> parsers, BitmapPool bitmapPool, ArrayPool arrayPool) {
        GifHeaderPool defaultPool = PARSER_POOL;
        GifDecoderFactory defaultFactory = DECODER_FACTORY;
        this.appContext = context.getApplicationContext();
        this.parsers = parsers;
        this.factory = defaultFactory;
        this.provider = new GifBitmapProvider(bitmapPool, arrayPool);
        this.pool = defaultPool;
    }

    @Override
    public boolean handles(@NonNull Object source, @NonNull DecodeOptions options) throws IOException {
        ByteBuffer localSource = (ByteBuffer) source;
        if (((Boolean) options.get(GifOptions.DISABLE_ANIMATION)).booleanValue()) {
            return false;
        }
        List<ImageHeaderParser> imageParsers = this.parsers;
        ImageHeaderParser.ImageType imageType = ImageHeaderParser.ImageType.UNKNOWN;
        // A null source, or no parser recognizing it, leaves the type UNKNOWN, so handles returns
        // false.
        if (localSource != null) {
            // the first parser that recognizes the data decides the type
            int i = 0;
            int size = imageParsers.size();
            while (true) {
                if (i >= size) {
                    break;
                }
                imageType = imageParsers.get(i).getType(localSource);
                if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                    break;
                }
                i++;
            }
        }
        return imageType == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public Resource decode(@NonNull Object source, int width, int height, @NonNull DecodeOptions options) throws IOException {
        GifHeaderParser onlyRetrieveFirstFrame;
        ByteBuffer localSource = (ByteBuffer) source;
        GifHeaderPool local_pool = this.pool;
        // Both polling here and offering in release lock the pool, so two decodes never receive
        // the same parser.
        synchronized (local_pool) {
            onlyRetrieveFirstFrame = local_pool.buffers.poll();
            if (onlyRetrieveFirstFrame == null) {
                onlyRetrieveFirstFrame = new GifHeaderParser();
            }
            onlyRetrieveFirstFrame.rawData = null;
            Arrays.fill(onlyRetrieveFirstFrame.block, (byte) 0);
            onlyRetrieveFirstFrame.header = new GifHeader();
            onlyRetrieveFirstFrame.blockSize = 0;
            // The read-only view has its own position, so parsing from 0 leaves the caller's
            // buffer position untouched; GIF stores multi-byte values little-endian.
            ByteBuffer asReadOnlyBuffer = localSource.asReadOnlyBuffer();
            onlyRetrieveFirstFrame.rawData = asReadOnlyBuffer;
            ((Buffer) asReadOnlyBuffer).position(0);
            onlyRetrieveFirstFrame.rawData.order(ByteOrder.LITTLE_ENDIAN);
        }
        try {
            return decodeInternal(localSource, width, height, onlyRetrieveFirstFrame, options);
        } finally {
            this.pool.release(onlyRetrieveFirstFrame);
        }
    }

    @Nullable
    public final GifDrawableResource decodeInternal(ByteBuffer buffer, int width, int height, GifHeaderParser parser, DecodeOptions options) {
        int mode = ElapsedTimer.MODE;
        long startTime = SystemClock.elapsedRealtimeNanos();
        try {
            GifHeader header = parser.parseHeader();
            // When there are no frames or the parse status is non-zero, nothing can be shown, and
            // decode then returns null.
            if (header.frameCount <= 0 || header.status != 0) {
                return null;
            }
            Bitmap.Config config = options.get(GifOptions.DECODE_FORMAT) == DecodeFormat.PREFER_RGB_565 ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
            // sample size: largest power of two that still covers the requested size
            int min = Math.min(header.height / height, header.width / width);
            // Example: a 400x300 GIF requested at 100x100 gives 300/100=3 and 400/100=4, so min is
            // 3 and highestOneBit yields 2. A request larger than the image makes min 0, and the
            // sample falls back to 1.
            int highestOneBit = Math.max(1, min == 0 ? 0 : Integer.highestOneBit(min));
            GifDecoderFactory factory = this.factory;
            GifBitmapProvider bitmapProvider = this.provider;
            Objects.requireNonNull(factory);
            GifFrameDecoder decoder = new GifFrameDecoder(bitmapProvider, header, buffer, highestOneBit);
            Bitmap renderFrame = null;
            decoder.setDefaultBitmapConfig(config);
            // Advances the frame pointer one step, wrapping modulo frameCount, before rendering.
            // If no frame comes back, decode returns null.
            decoder.framePointer = (decoder.framePointer + 1) % decoder.header.frameCount;
            renderFrame = decoder.getNextFrame();
            if (renderFrame == null) {
                return null;
            }
            FrameTransformation transformation = (FrameTransformation) FrameTransformation.INSTANCE;
            // The drawable takes the decoder, the shared FrameTransformation, the requested size
            // and the first frame already rendered.
            GifDrawable drawable = new GifDrawable(this.appContext, decoder, transformation, width, height, renderFrame);
            return new GifDrawableResource(drawable);
        } finally {
            // Timing runs on every exit path, but only when VERBOSE logging (level 2) is enabled
            // for this tag.
            if (Log.isLoggable("BufferGifDecoder", 2)) {
                ElapsedTimer.elapsedMillis(startTime);
            }
        }
    }

}
