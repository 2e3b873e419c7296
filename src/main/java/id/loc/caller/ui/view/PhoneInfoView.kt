/*
 * Shows a title over a RecyclerView of InfoRow label/value pairs. setInfo, and its alias setData,
 * replace the row list and refresh the adapter, which reads rows on each bind.
 */
package id.loc.caller.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import id.loc.caller.databinding.ItemPhoneInfoBinding
import id.loc.caller.databinding.WidgetPhoneInfoBinding

/** A titled card of label/value rows. */
class PhoneInfoView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * The value is mutable and nullable; a null value shows as empty text.
     */
    data class InfoRow(val title: String, var value: String?)

    private class RowHolder(val item: ItemPhoneInfoBinding) : RecyclerView.ViewHolder(item.root)

    private var rows: List<InfoRow> = emptyList()
    private val binding: WidgetPhoneInfoBinding

    init {
        orientation = VERTICAL
        binding = WidgetPhoneInfoBinding.inflate(LayoutInflater.from(context), this)
        binding.rvInfo.layoutManager = LinearLayoutManager(context)
        // Turned off so the list scrolls with an enclosing scrolling parent instead of on its own.
        binding.rvInfo.isNestedScrollingEnabled = false
        binding.rvInfo.adapter = object : RecyclerView.Adapter<RowHolder>() {
            override fun getItemCount() = rows.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                RowHolder(ItemPhoneInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            override fun onBindViewHolder(holder: RowHolder, position: Int) {
                holder.item.tvAttr.text = rows[position].title
                holder.item.tvValue.text = rows[position].value
                // The divider is hidden on the first row, so lines appear only between rows.
                holder.item.line.visibility = if (position == 0) GONE else VISIBLE
            }
        }
    }

    /** Shows [title] over a copy of [list]; the rows themselves are shared, so a changed value shows on the next call. */
    fun setInfo(title: String, list: List<InfoRow>) {
        binding.tvInfo.text = title
        rows = ArrayList(list)
        binding.rvInfo.adapter?.notifyDataSetChanged()
    }

    /**
     * Same as setInfo.
     */
    fun setData(title: String, list: List<InfoRow>) = setInfo(title, list)
}
