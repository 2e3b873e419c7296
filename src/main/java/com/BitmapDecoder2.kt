/*
 * Decodes a bitmap at reduced size: subclasses supply the raw decode, and decodeSampled calls it
 * once to read only the dimensions, then again with a power-of-two sample size.
 */
package com

import android.graphics.Bitmap
import android.graphics.BitmapFactory

abstract class BitmapDecoder2<Data> {

    abstract fun decodeBitmap(data: Data, options: BitmapFactory.Options): Bitmap?

    fun decodeSampled(data: Data, reqWidth: Int, reqHeight: Int): Bitmap? {
        val options = BitmapFactory.Options().apply {
            // Bounds are read first only when both requested sizes are positive; otherwise the
            // first call is a full decode and is returned as is.
            inJustDecodeBounds = reqWidth > 0 && reqHeight > 0
            // RGB_565 uses two bytes per pixel and has no alpha channel.
            inPreferredConfig = Bitmap.Config.RGB_565
        }

        var bitmap = decodeBitmap(data, options)
        if (!options.inJustDecodeBounds) return bitmap

        val (height, width) = options.run { outHeight to outWidth }

        var inSampleSize = 1
        if (reqHeight > 0 && reqWidth > 0 && (height > reqHeight || width > reqWidth)) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // For example, a 4000x3000 image with 1000x1000 requested gives 2, since 1500/2 drops
            // below 1000.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }

        options.inSampleSize = inSampleSize
        options.inJustDecodeBounds = false
        bitmap = decodeBitmap(data, options)

        return bitmap
    }
}
