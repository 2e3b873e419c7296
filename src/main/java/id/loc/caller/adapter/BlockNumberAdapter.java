/*
 * Lists blocked numbers, each with a name, the number and a photo loaded asynchronously.
 * createViewHolder inflates cell_block_number and, when listener is set, adds a click handler that
 * opens a confirmation dialog; confirming runs BlockNumberDeleteListener for the clicked entry.
 * onBindViewHolder sets the texts and starts BlockNumberPhotoTask on the io scheduler.
 * BlockNumberPhotoConsumer receives the result on the main thread.
 */
package id.loc.caller.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.BlockNumberDeleteListener;
import com.BlockNumberItem;
import com.BlockNumberListener;
import com.BlockNumberPhotoConsumer;
import com.BlockNumberPhotoTask;
import com.SimpleDialog;
import com.MainScheduler;
import com.PhoneUtils;
import com.RxFunctions;
import com.SchedulerType;
import com.TaskRunner;
import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.ui.fragment.BlockNumberItemListener;

import java.util.ArrayList;

public class BlockNumberAdapter extends RecyclerView.Adapter {
    /**
     * Must be set before holders are created and must be a BlockNumberItemListener, since the
     * click handler casts it; holders created while it is null never get a click handler.
     */
    public BlockNumberListener listener;
    public Context context;
    public ArrayList<BlockNumberItem> numbers;

    public BlockNumberAdapter(Context context, ArrayList<BlockNumberItem> numbers) {
        this.context = context;
        this.numbers = numbers;
    }

    public class BlockNumberViewHolder extends RecyclerView.ViewHolder {
        public ImageView head;

        public TextView name;

        public TextView number;

        public BlockNumberViewHolder(View itemView) {
            super(itemView);

            head = (ImageView) itemView.findViewById(R.id.ivHead);
            name = (TextView) itemView.findViewById(R.id.tvName);
            number = (TextView) itemView.findViewById(R.id.tvNumber);

            // Applied once when the holder is built, so rebinding does not repeat it.
            PhoneUtils.applyTypefaces(context, null,
                    new TextView[]{name, number},
                    null);
        }
    }

    @Override
    public int getItemCount() {
        return numbers.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    @SuppressLint("CheckResult")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BlockNumberViewHolder viewHolder = (BlockNumberViewHolder) holder;

        String name = numbers.get(position).name;
        String phone = numbers.get(position).number;

        // No placeholder image is set before the lookup starts, unlike in BlockLogAdapter.
        new TaskRunner<>(new BlockNumberPhotoTask(this, phone))
                .subscribeOn(SchedulerType.io)
                .observeOn(MainScheduler.mainThread())
                .subscribe(new BlockNumberPhotoConsumer(this, viewHolder), RxFunctions.errorNotImplemented,
                        RxFunctions.emptyAction, RxFunctions.emptyConsumer);

        viewHolder.name.setText(name);
        viewHolder.number.setText(phone);
    }

    public BlockNumberViewHolder createViewHolder(ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.cell_block_number, parent, false);
        BlockNumberViewHolder holder = new BlockNumberViewHolder(view);
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, so the dialog names the entry currently
                    // in that row.
                    int i = holder.getLayoutPosition();
                    BlockNumberItem item = numbers.get(i);
                    BlockNumberItemListener itemListener = (BlockNumberItemListener) listener;
                    // Confirm before removing the number from the block list
                    SimpleDialog.Builder builder = new SimpleDialog.Builder(itemListener.fragment.getActivity());
                    builder.title = item.name;
                    builder.content(R.string.block_number_delete_content);
                    SimpleDialog.Builder dialog = builder.negativeText(R.string.common_cancel);
                    dialog.negativeColor(-11711155);
                    dialog.positiveText(R.string.common_remove);
                    // Only the positive button gets a callback; the number is removed through
                    // BlockNumberDeleteListener.
                    dialog.onPositiveCallback = new BlockNumberDeleteListener(itemListener, item);
                    dialog.show();
                }
            });
        }
        return holder;
    }
}
