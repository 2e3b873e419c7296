/*
 * Byte-array decoder for sampled decoding, which reads the whole array from offset zero.
 */
package com

import android.graphics.Bitmap
import android.graphics.BitmapFactory

object ByteArrayBitmapDecoder : BitmapDecoder2<ByteArray>() {
    override fun decodeBitmap(data: ByteArray, options: BitmapFactory.Options): Bitmap? {
        return BitmapFactory.decodeByteArray(data, 0, data.size, options)
    }
}
