package com

import android.view.View
import id.loc.caller.adapter.ColorListAdapter

/** A dragged row moved from one position to another, or a row swiped away. */
interface ItemMoveCallback {
    fun onItemMove(fromPosition: Int, toPosition: Int)
    fun onItemDismiss(position: Int)
}

/** A colour chip was tapped: the adapter's change listener gets its colour and position. */
class ColorItemClickListener(private val adapter: ColorListAdapter, private val holder: ColorListAdapter.ViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        val position = holder.adapterPosition
        if (position >= 0) adapter.onColorChangeListener?.invoke(adapter.colorList[position], position)
    }
}

/** A chip's delete button: the adapter's swap listener, which the editor uses to remove that colour. */
class DeleteClickListener2(private val holder: ColorListAdapter.ViewHolder, private val adapter: ColorListAdapter) : View.OnClickListener {
    override fun onClick(v: View?) {
        val position = holder.adapterPosition
        if (position >= 0) adapter.onColorSwapListener?.invoke(adapter.colorList[position], position)
    }
}
