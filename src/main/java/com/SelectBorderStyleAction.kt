/*
 * A click action that keeps the old selection in initialIndex and selects the holder's position.
 * It then passes that position to the adapter's listener and redraws every row.
 */
package com

import id.loc.caller.adapter.BorderStyleAdapter

class SelectBorderStyleAction(
    private val adapter: BorderStyleAdapter,
    private val holder: BorderStyleAdapter.ViewHolder,
) : AbstractElement(0), Callback2<Unit> {
    override fun invoke() {
        adapter.initialIndex = adapter.selectedIndex
        // adapterPosition is RecyclerView.NO_POSITION (-1) when the holder is no longer bound.
        adapter.selectedIndex = holder.adapterPosition
        adapter.borderSelectListener(adapter.selectedIndex)
        adapter.notifyDataSetChanged()
    }
}
