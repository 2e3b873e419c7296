/*
 * Renders a byte count in MB, or in GB once above 1024 MB, with two decimals.
 */
package com

import java.text.DecimalFormat

object FileSizeFormatter {
    @JvmStatic
    fun formatSize(fileSizeInByte: Long): String {
        // For example, 1,572,864 bytes / 1024 = 1536, then 1536 / 1024f = 1.5, which formats as
        // "1.50 MB".
        val mbSize: Float = fileSizeInByte / 1024 / 1024f
        var unit = "MB"
        var size = mbSize
        if (mbSize > 1024) {
            size /= 1024
            unit = "GB"
        }
        return DecimalFormat("#.00 $unit").format(size)
    }

}
