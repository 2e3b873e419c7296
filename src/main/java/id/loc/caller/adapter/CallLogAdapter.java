/*
 * Lists call log entries, each with a type icon, the number or contact name, a second line, the
 * date and a call button. onBindViewHolder picks the icon from call.type and chooses which fields
 * fill the two text lines. It also installs item and call click listeners built from this adapter
 * and the holder. Missed calls get missedColor on the main text and all others get normalColor.
 */
package id.loc.caller.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.CallLogCallClickListener;
import com.CallLogItem;
import com.CallLogItemClickListener;
import com.ClickListener;
import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.databinding.ItemCallLogBinding;

import java.util.ArrayList;
import java.util.List;

public class CallLogAdapter extends RecyclerView.Adapter {

    /**
     * The constructor replaces this with its argument, which may be null; getItemCount then
     * reports 0.
     */
    public List<CallLogItem> calls = new ArrayList<>();
    public int missedColor = Color.parseColor("#FFFF536B");
    public int normalColor = Color.parseColor("#FF383838");
    /**
     * Both listeners are kept here for CallLogItemClickListener and CallLogCallClickListener,
     * which are given this adapter.
     */
    public ClickListener itemClickListener;
    public ClickListener callClickListener;

    public static class CallLogViewHolder extends RecyclerView.ViewHolder {
        public ItemCallLogBinding binding;

        public CallLogViewHolder(@NonNull ItemCallLogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public CallLogAdapter(List<CallLogItem> calls,ClickListener itemClickListener,
                          ClickListener callClickListener) {
        new ArrayList<>();
        this.calls = calls;
        this.itemClickListener = itemClickListener;
        this.callClickListener = callClickListener;
    }

    @Override
    public int getItemCount() {
        return calls == null ? 0 : calls.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CallLogViewHolder ch = (CallLogViewHolder) holder;
        CallLogItem call = calls.get(position);

        // 1 = connected, 2 = outgoing, 3 = missed, otherwise blocked
        ch.binding.ivState.setImageResource(1 == call.type ?
                R.mipmap.ic_call_log_connected : (
                2 == call.type ?
                        R.mipmap.ic_call_log_out : (
                        3 == call.type ?
                                R.mipmap.ic_call_log_miss :
                                R.mipmap.ic_call_log_block))
        );

        // With no name, the number is the main line and the location the second; with a name, the
        // name is the main line and the number moves to the second, so the location is not shown.
        if (TextUtils.isEmpty(call.name)) {
            ch.binding.tvNumber.setText(call.number);
            ch.binding.tvLocation.setText(call.location);
        } else {
            ch.binding.tvNumber.setText(call.name);
            ch.binding.tvLocation.setText(call.number);
        }
        ch.binding.tvDate.setText(call.date);
        // New listeners are created on every bind, so each refers to the holder currently showing
        // this row.
        ch.itemView.setOnClickListener(new CallLogItemClickListener(this, ch));
        ch.binding.ivCall.setOnClickListener(new CallLogCallClickListener(this, ch));

        boolean isMiss = 3 == call.type;
        // Both branches set a color because holders are reused; without the else, a row bound
        // after a missed call would keep missedColor.
        if (isMiss) {
            ch.binding.tvNumber.setTextColor(missedColor);
        } else {
            ch.binding.tvNumber.setTextColor(normalColor);
        }
    }

    @NonNull
    public CallLogViewHolder createViewHolder(@NonNull ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Inflates the generated binding without attaching it, since RecyclerView attaches the
        // root view itself.
        return new CallLogViewHolder(ItemCallLogBinding.inflate(layoutInflater, parent, false));
    }
}
