/*
 * Converts dp to whole pixels by truncating DensityUtils' value, so 2.7 becomes 2.
 */
package com

object DisplayUtil {
    @JvmStatic fun dpToPx(dp: Float): Int = DensityUtils.dpToPx(dp).toInt()
}
