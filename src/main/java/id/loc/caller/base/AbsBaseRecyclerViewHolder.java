/*
 * Row holder that keeps its item view as rootView and attaches a click handler to it, which acts
 * only when the public listener field has been set.
 */
package id.loc.caller.base;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public class AbsBaseRecyclerViewHolder extends RecyclerView.ViewHolder {

    public SparseArray<View> views = new SparseArray<>();
    public OnItemClickListener listener;
    public View rootView;

    public AbsBaseRecyclerViewHolder(View v) {
        super(v);
        rootView = v;
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAdapterPosition();
                if (listener != null) {
                    // The cast throws ClassCastException on click if the listener is not an
                    // AbsBaseRecyclerViewAdapter.
                    Objects.requireNonNull((AbsBaseRecyclerViewAdapter) listener);
                }
            }
        });
    }

    public interface OnItemClickListener {
    }
}
