package com;

import android.view.View;

import id.loc.caller.adapter.CallLogAdapter;

/** A tap on a call-log row: hands its position to the adapter's item listener. */
public class CallLogItemClickListener implements View.OnClickListener {
    public final CallLogAdapter adapter;
    public final CallLogAdapter.CallLogViewHolder holder;

    public CallLogItemClickListener(CallLogAdapter adapter, CallLogAdapter.CallLogViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.itemClickListener.onItemClick(holder.getAdapterPosition());
    }
}
