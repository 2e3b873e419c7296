/*
 * Base RecyclerView adapter over a mutable items list, where subclasses create typed view holders
 * and binding is left to each holder's bind. Every created holder gets an AdapterClickListener on
 * its item view. A Bundle payload carrying the selected-state key clears the item view's selection
 * and skips the full rebind.
 */
package com.basic.withoutbinding

import android.os.Bundle
import android.view.ViewGroup
import com.AdapterClickListener

abstract class BasicRvAdapter<B, VH : BasicRvViewHolderWithoutBinding<B>> : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    var items = ArrayList<B>()

    /**
     * An out-of-range position, such as 5 on a 3-item list, gives null, so onBindViewHolder then
     * skips bind.
     */
    open fun getItem(p: Int): B? {
        return if (p in items.indices) items[p]
        else null
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        @Suppress("UNCHECKED_CAST")
        val viewHolder = holder as VH
        getItem(position)?.run { viewHolder.bind() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val viewHolder = createItemViewHolder(parent, viewType)
        viewHolder.itemView.setOnClickListener(AdapterClickListener(this, viewHolder))
        return viewHolder
    }

    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): VH

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        @Suppress("UNCHECKED_CAST")
        val viewHolder = holder as VH
        val update = payloads.firstOrNull()
        // Only the first payload is examined, and only as a Bundle; with no matching key the call
        // falls through to the default, which does a full bind.
        if (update != null && update is Bundle) {
            val remove = ArrayList<Any>()
            for (name in update.keySet()) when (name) {
                "BasicViewHolder_UpdateViewSelectedState" -> {
                    items[position]
                    viewHolder.itemView.isSelected = false
                    remove.add(name)
                }
            }
            if (remove.isNotEmpty()) return
        }
        super.onBindViewHolder(viewHolder, position, payloads)
    }
}
