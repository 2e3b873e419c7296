package com;

import android.view.View;

import id.loc.caller.adapter.CallLogAdapter;

/** A tap on a call-log row's call icon: hands its position to the adapter's call listener. */
public class CallLogCallClickListener implements View.OnClickListener {
    public final CallLogAdapter adapter;
    public final CallLogAdapter.CallLogViewHolder holder;

    public CallLogCallClickListener(CallLogAdapter adapter, CallLogAdapter.CallLogViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.callClickListener.onItemClick(holder.getAdapterPosition());
    }
}
