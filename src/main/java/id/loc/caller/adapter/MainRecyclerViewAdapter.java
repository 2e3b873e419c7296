/*
 * Main-list adapter that inflates item_main_list_layout into an AbsBaseRecyclerViewHolder and
 * registers itself as that holder's listener. Binding goes through the onBindViewHolder overload
 * that takes payloads; it ignores them and calls bindData with the position.
 */
package id.loc.caller.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.base.AbsBaseRecyclerViewAdapter;
import id.loc.caller.base.AbsBaseRecyclerViewHolder;

import java.util.List;

public class MainRecyclerViewAdapter extends AbsBaseRecyclerViewAdapter {


    public void bindData(@NonNull AbsBaseRecyclerViewHolder holder, int position) {
        throw null;
    }

    public @NonNull
    AbsBaseRecyclerViewHolder createViewHolder(@NonNull ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_list_layout, parent, false);
        AbsBaseRecyclerViewHolder holder = new AbsBaseRecyclerViewHolder(itemView);
        // The holder reports back to this adapter from the moment it is created, before any bind.
        holder.listener = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // Payloads are not used, so a partial update rebinds the whole row.
        bindData((AbsBaseRecyclerViewHolder) holder, position);
    }

    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }
}
