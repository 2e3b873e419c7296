/*
 * Generic RecyclerView adapter base that doubles as the click listener type its view holders
 * accept.
 */
package id.loc.caller.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbsBaseRecyclerViewAdapter<D,V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> implements AbsBaseRecyclerViewHolder.OnItemClickListener {
    /**
     * Returns the position as the id, so an item's id changes whenever items before it are added
     * or removed.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemCount() {
        throw null;
    }

    @NonNull
    @Override
    public V onCreateViewHolder( @NonNull ViewGroup viewGroup, int i) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull V v,  int i) {
    }
}
