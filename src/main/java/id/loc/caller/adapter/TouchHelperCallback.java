/*
 * ItemTouchHelper callback that lets a long press start a drag and passes each move and each
 * dismissal to an ItemMoveCallback as adapter positions. It keeps no list state of its own, so the
 * listener must reorder or remove the data and notify the adapter.
 */
package id.loc.caller.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ItemMoveCallback;

public class TouchHelperCallback extends ItemTouchHelper.Callback {
    public final ItemMoveCallback listener;

    public TouchHelperCallback(ItemMoveCallback listener) {
        this.listener = listener;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Rows of view type 0 get no movement flags, so they can never be dragged.
        if (viewHolder.getItemViewType() == 0)
            return 0;
        // Drag in all four directions.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        // Both positions are read at move time; for example, dragging the row at 2 over the row at
        // 4 reports onItemMove(2, 4).
        listener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper the move took effect, so the drag continues from
        // the target position.
        return true;
    }


    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The adapter position is read when the swipe finishes, and the listener is responsible
        // for removing that row.
        listener.onItemDismiss(viewHolder.getAdapterPosition());
    }

}
