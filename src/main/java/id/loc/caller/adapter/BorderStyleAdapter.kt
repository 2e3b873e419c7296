/*
 * Lists the border styles as icons and marks one of them as selected, with its own icon and
 * background. Two parallel resource arrays hold the plain and selected icon for each style at the
 * same index. The list length follows the selected array. Only rows that are not selected get a
 * click handler, built from the adapter and the holder. The current choice is kept in
 * selectedIndex and the starting choice in initialIndex.
 */
package id.loc.caller.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.SelectBorderStyleAction
import com.mobile.number.locator.phone.caller.location.R
import com.onClick
import id.loc.caller.databinding.ItemBorderStyleBinding

class BorderStyleAdapter(
    var selectedIndex: Int, val borderSelectListener: (Int) -> Unit
) : RecyclerView.Adapter<BorderStyleAdapter.ViewHolder>() {

    companion object {
        /**
         * Must keep the same length and order as borderIcons, because both arrays are indexed by
         * the same position.
         */
        val selectedBorderIcons = intArrayOf(
            R.mipmap.ic_rounded_rect_selected,
            R.mipmap.ic_heart_selected,
            R.mipmap.ic_smile_selected,
            R.mipmap.ic_smile_no_star_selected,
            R.mipmap.ic_cat_claw_selected,
            R.mipmap.ic_dog_selected,
            R.mipmap.ic_butterfly_selected,
            R.mipmap.ic_star_selected,
            R.mipmap.ic_moon_selected,
            R.mipmap.ic_lightning_selected,
            R.mipmap.ic_x_selected,
            R.mipmap.ic_kiss_selected,
        )

        val borderIcons = intArrayOf(
            R.mipmap.ic_rounded_rect,
            R.mipmap.ic_heart,
            R.mipmap.ic_smile,
            R.mipmap.ic_smile_no_star,
            R.mipmap.ic_cat_claw,
            R.mipmap.ic_dog,
            R.mipmap.ic_butterfly,
            R.mipmap.ic_star,
            R.mipmap.ic_moon,
            R.mipmap.ic_lightning,
            R.mipmap.ic_x,
            R.mipmap.ic_kiss,
        )
    }

    /**
     * Copies the index given at construction. Later changes to selectedIndex leave this value
     * unchanged.
     */
    var initialIndex = selectedIndex

    override fun getItemCount(): Int {
        // Counts from the selected array, so borderIcons needs at least as many entries.
        return selectedBorderIcons.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // selectedIndex is read at bind time. After changing it, both the old and the new rows
        // must be rebound to show the change.
        if (selectedIndex == position) {
            holder.binding.iv.setImageResource(selectedBorderIcons[selectedIndex])
            holder.binding.iv.setBackgroundResource(R.drawable.bg_border_selected)
        } else {
            holder.binding.iv.setImageResource(borderIcons[position])
            holder.binding.iv.setBackgroundResource(R.drawable.bg_border_unselected)
            // Only unselected items react to clicks.
            holder.binding.root.onClick(SelectBorderStyleAction(this, holder))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemBorderStyleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ViewHolder(binding)
        return holder
    }

    class ViewHolder(val binding: ItemBorderStyleBinding) : RecyclerView.ViewHolder(binding.root)
}
