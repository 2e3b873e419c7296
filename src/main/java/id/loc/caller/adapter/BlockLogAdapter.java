/*
 * Lists block log entries, each showing a contact photo, name, location, and the date and time
 * split from one string. Binding first loads a default head image with Glide. It then runs
 * BlockLogPhotoTask on the io scheduler and hands the result to BlockLogPhotoConsumer on the main
 * thread. Clicking a row opens a confirmation dialog whose positive button runs
 * BlockLogDeleteListener for that entry.
 */
package id.loc.caller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.BlockLogDeleteListener;
import com.BlockLogItem;
import com.EmptyMarkerInterface;
import com.BlockLogPhotoConsumer;
import com.BlockLogPhotoTask;
import com.SimpleDialog;
import com.bumptech.glide.Glide;
import com.MainScheduler;
import com.PhoneUtils;
import com.RxFunctions;
import com.SchedulerType;
import com.TaskRunner;
import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.ui.fragment.BlockLogItemListener;

import java.util.ArrayList;

public class BlockLogAdapter extends RecyclerView.Adapter {
    /**
     * Must be set before holders are created and must be a BlockLogItemListener. createViewHolder
     * casts it and attaches click handling only when it is non-null, so holders created earlier
     * stay unclickable.
     */
    public EmptyMarkerInterface listener;
    public Context context;
    public ArrayList<BlockLogItem> logs;

    public BlockLogAdapter(Context context, ArrayList<BlockLogItem> logs) {
        this.context = context;
        this.logs = logs;
    }

    public class BlockLogViewHolder extends RecyclerView.ViewHolder {
        public ImageView head;

        public TextView name;

        public TextView location;

        public TextView startTime;

        public TextView endTime;

        public BlockLogViewHolder(View itemView) {
            super(itemView);

            head = (ImageView) itemView.findViewById(R.id.ivHead);
            name = (TextView) itemView.findViewById(R.id.tvName);
            location = (TextView) itemView.findViewById(R.id.tvLocation);
            startTime = (TextView) itemView.findViewById(R.id.tvTime1);
            endTime = (TextView) itemView.findViewById(R.id.tvTime2);

            // Typefaces are applied once per holder here, not on each bind.
            PhoneUtils.applyTypefaces(context, null,
                    new TextView[]{name, location, startTime, endTime},
                    null);
        }
    }

    @Override
    public int getItemCount() {
        return logs.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BlockLogViewHolder viewHolder = (BlockLogViewHolder) holder;

        String name = logs.get(position).name;
        String phone = logs.get(position).number;
        // time must contain a space followed by a part with at least two colon-separated fields,
        // otherwise the indexing below throws. Example: for a time of "day 14:05:33", tvTime1 gets
        // "day" and tvTime2 gets "14:05", dropping the seconds.
        String[] timeArr = logs.get(position).time.split(" ");
        String location = logs.get(position).location;

        // The default head is set synchronously, so a reused holder does not show the previous
        // row's photo while the lookup runs.
        Glide.with(context).load(R.drawable.block_default_head).circleCrop().into(viewHolder.head);

        new TaskRunner<>(new BlockLogPhotoTask(this, phone))
                .subscribeOn(SchedulerType.io)
                .observeOn(MainScheduler.mainThread())
                .subscribe(new BlockLogPhotoConsumer(this, viewHolder), RxFunctions.errorNotImplemented,
                        RxFunctions.emptyAction, RxFunctions.emptyConsumer);

        viewHolder.name.setText(name);

        viewHolder.startTime.setText(timeArr[0]);
        String[] sArr = timeArr[1].split(":");
        String sTime = sArr[0] + ":" + sArr[1];
        viewHolder.endTime.setText(sTime);

        viewHolder.location.setText(location);
    }

    public BlockLogViewHolder createViewHolder(ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.cell_block_log, parent, false);
        BlockLogViewHolder holder = new BlockLogViewHolder(view);
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read from the layout at click time, so the entry matches the
                    // row as currently laid out even after items have moved.
                    int i = holder.getLayoutPosition();
                    BlockLogItem item = logs.get(i);
                    BlockLogItemListener itemListener = (BlockLogItemListener) listener;
                    // Confirm before deleting the log entry
                    SimpleDialog.Builder builder = new SimpleDialog.Builder(itemListener.fragment.getActivity());
                    builder.title = item.name;
                    builder.content(R.string.block_log_delete_content);
                    SimpleDialog.Builder dialog = builder.negativeText(R.string.common_cancel);
                    dialog.negativeColor(-11711155);
                    dialog.positiveText(R.string.common_delete);
                    // Only the positive button is given a callback; the negative button gets none
                    // here.
                    dialog.onPositiveCallback = new BlockLogDeleteListener(itemListener, item);
                    dialog.show();
                }
            });
        }
        return holder;
    }
}
