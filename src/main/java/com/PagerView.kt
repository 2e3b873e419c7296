/*
 * Pager that stores the selected position and, on each selection, reports a scroll to that page
 * with zero offset.
 */
package com

import android.content.Context

internal class PagerView(context: Context) : PagerBase(context) {
    /**
     * Position of the currently selected page
     */
    var currentPosition: Int

    init {
        currentPosition = 0
    }

    override fun onPageSelected(position: Int) {
        currentPosition = position
        onPageScrolled(position, 0f, 0)
    }
}
