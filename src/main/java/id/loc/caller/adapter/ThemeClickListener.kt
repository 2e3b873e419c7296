package id.loc.caller.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ClickListener

/** A theme card's click: hands the card's position to the list's listener. */
class ThemeClickListener(private val listener: ClickListener?, private val holder: RecyclerView.ViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener?.onItemClick(holder.adapterPosition)
    }
}
