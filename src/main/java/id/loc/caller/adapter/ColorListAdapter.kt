/*
 * Backs a reorderable list of color ints whose first entry may be an add marker, shown as a
 * separate add button. View type 0 is the marker and type 1 is a color circle. Clicks on the add
 * button call a callback. Clicks on a circle or its delete button go to helper listener objects
 * given the adapter and holder. Drag moves shift colors one step at a time and log an analytics
 * event. getColors returns the list without the marker.
 */
package id.loc.caller.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.Analytics
import com.ColorItemClickListener
import com.DeleteClickListener2
import com.ItemMoveCallback
import id.loc.caller.databinding.ItemEditColorAddBinding
import id.loc.caller.databinding.ItemEditColorBinding
import java.util.Collections

class ColorListAdapter : RecyclerView.Adapter<ColorListAdapter.ViewHolder>(), ItemMoveCallback {

    var colorList = ArrayList<Int>()
    /**
     * Marker for the add item: 0, fully transparent, draws no border, so no picked color that shows
     * (opaque white included) is taken for the add item.
     */
    val addColorValue = 0

    /**
     * Neither the swap callback nor the change callback is invoked in this class. Only the add
     * callback runs, from the add button.
     */
    var onColorSwapListener: ((Int, Int) -> Unit)? =
        null
    var onColorChangeListener: ((Int, Int) -> Unit)? =
        null
    var onAddClickListener: (() -> Unit)? =
        null

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        // The add item stays in the first place.
        if (colorList[0] == addColorValue && toPosition == 0) return
        // Adjacent swaps move the item and shift the ones in between: moving 0 to 2 on [a,b,c]
        // gives [b,a,c], then [b,c,a].
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(colorList, i, i + 1)
            }
        } else {
            // Going backward, moving 2 to 0 on [a,b,c] gives [a,c,b], then [c,a,b].
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(colorList, i, i - 1)
            }
        }
        Analytics.logEvent("theme_operate_page_click", "color_move")
        notifyItemMoved(fromPosition, toPosition)
    }

    fun getColors(): IntArray {
        // Skips index 0 only when it holds the marker. An empty list throws here on colorList[0].
        val pos = if (colorList[0] == addColorValue) 1 else 0
        return colorList.subList(pos, itemCount).toIntArray()
    }

    fun setColorAt(pos: Int, color: Int) {
        // An empty list first gets one entry at index 0, so pos 0 can be written. Any other pos
        // still throws.
        if (colorList.isEmpty()) {
            colorList.add(0)
            notifyItemInserted(0)
        }
        colorList[pos] = color
        notifyItemChanged(pos)
    }

    override fun onItemDismiss(position: Int) {
    }

    override fun getItemCount(): Int {
        return colorList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any entry equal to 0 counts as the add item, wherever it sits.
        if (colorList[position] == addColorValue) return 0
        return 1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding

        // Only color rows are bound; the add row has no data to show.
        if (binding is ItemEditColorBinding) {
            binding.colorCircle.setCenterColor(colorList[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (viewType == 0) {
            val binding = ItemEditColorAddBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val holder = ViewHolder(binding)
            // The callback is read at click time, so it can be set after holders exist.
            binding.ivAdd.setOnClickListener { onAddClickListener?.invoke() }
            return holder
        } else {
            val binding = ItemEditColorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val holder = ViewHolder(binding)
            binding.colorCircle.setOnClickListener(ColorItemClickListener(this, holder))

            binding.ibDelete.setOnClickListener(DeleteClickListener2(holder, this))
            return holder
        }
    }

    class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(
        (binding.root)
    )
}
