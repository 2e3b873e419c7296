/*
 * Generic RecyclerView adapter over a list of ContactListItem subtypes that leaves the choice of
 * layout and the binding to subclasses. onCreateViewHolder inflates getLayoutId(viewType) into a
 * ContactBaseRvViewHolder, and onBindViewHolder passes the holder, the item's type and the item
 * itself to bindData. Each row's view type is the type field of its item.
 */
package id.loc.caller.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ContactItemClickListener;
import com.OnContactClickListener;
import com.PhoneUtils;
import com.ContactListItem;

import id.loc.caller.contact.ContactBaseRvViewHolder;

import java.util.List;

/**
 * Base adapter that inflates and binds contact list rows by view type.
 */
public abstract class ContactBaseRvAdapter<V extends ContactListItem> extends RecyclerView.Adapter {
    public List<V> items;
    public OnContactClickListener onItemClickListener;

    public abstract void bindData(ContactBaseRvViewHolder viewHolder, int itemType, int position, V item);

    public abstract int getLayoutId(int itemType);

    public ContactBaseRvAdapter(List<V> items) {
        this.items = items;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        onViewAttachedToWindow((ContactBaseRvViewHolder) holder);
    }

    public void onViewAttachedToWindow(ContactBaseRvViewHolder viewHolder) {
        // 1 is the header type that ContactAdapter also uses.
        PhoneUtils.setFullSpan2(viewHolder, this, 1);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty; getItemViewType and onBindViewHolder index the list
        // directly and are only reached for positions below this count.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        PhoneUtils.setupGridSpanSize(recyclerView, this, 1);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindData((ContactBaseRvViewHolder) holder,
                getItemViewType(position), position, items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ContactBaseRvViewHolder holder = new ContactBaseRvViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(
                        getLayoutId(viewType), parent, false));
        // The row click listener is attached only when a holder is created, so onItemClickListener
        // must be set before rows are built; holders made earlier stay without it.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new ContactItemClickListener(this, holder));
        }
        return holder;
    }

}
