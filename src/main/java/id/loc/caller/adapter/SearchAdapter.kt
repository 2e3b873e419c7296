/*
 * Shows places either as search history or as search results, with isHistory switching the type
 * icon and the delete button. Each row splits the stored address into a detail line and a name.
 * The delete icon and the row each get a debounced SearchClickListener carrying a code, 0 for
 * delete and 1 for the row, plus the row's position and this adapter.
 */
package id.loc.caller.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ClickListener
import com.SearchClickListener
import com.clickWithDebounce
import com.mobile.number.locator.phone.caller.location.R
import com.setVisibilityWithFade

import id.loc.caller.databinding.ItemSearchHistoryBinding
import id.loc.caller.db.entity.PlaceEntity

class SearchAdapter(
    val places: ArrayList<PlaceEntity>,
    val onHistoryClick: ClickListener,
    val onExtraClick: ClickListener? = null,
    val isHistory: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return places.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder

        // Set on every bind because rows are recycled and would otherwise keep the other mode's
        // icon.
        if (isHistory) {
            holder.binding.ivDelete.visibility = View.VISIBLE
            holder.binding.ivType.setImageResource(R.mipmap.ic_search_history)
        } else {
            holder.binding.ivDelete.visibility = View.GONE
            holder.binding.ivType.setImageResource(R.mipmap.ic_search_place)
        }

        val item = places[position]
        // Kotlin's split(String) treats the delimiter literally, not as a regex. "Main St*+%/Cafe"
        // gives detail "Main St" and name "Cafe"; without a delimiter the name is left empty.
        val address = item.address.split("*+%/")
        holder.binding.tvDetail.text = address[0]
        holder.binding.tvName.text = if (address.size > 1) address[1] else ""

        // The position is captured at bind time, so rows must be rebound after the list changes
        // for their listeners to match.
        holder.binding.ivDelete.clickWithDebounce(SearchClickListener(0, position, this))
        holder.binding.root.clickWithDebounce(SearchClickListener(1, position, this))
        // Hidden only under the last row.
        holder.binding.line.setVisibilityWithFade(position != places.size - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSearchHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemSearchHistoryBinding) : RecyclerView.ViewHolder(binding.root)
}
