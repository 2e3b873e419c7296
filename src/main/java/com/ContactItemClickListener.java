/*
 * Click listener for a contact row. It looks up the row's item by the holder's layout position
 * and, for rows that carry a contact, runs a ContactCallAction through CallPermissionHelper with
 * the AdFactory.PERMISSIONS list.
 */
package com;

import android.view.View;

import id.loc.caller.adapter.ContactBaseRvAdapter;
import id.loc.caller.contact.ContactBaseRvViewHolder;
import id.loc.caller.ui.activity.ContactActivity;

import java.util.Objects;

public class ContactItemClickListener implements View.OnClickListener {
    public final ContactBaseRvAdapter adapter;
    public final ContactBaseRvViewHolder holder;
    
    public ContactItemClickListener(ContactBaseRvAdapter adapter, ContactBaseRvViewHolder viewHolder) {
        this.adapter = adapter;
        this.holder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        int adapterPosition = this.holder.getLayoutPosition();
        ContactBaseRvAdapter adapter = this.adapter;
        OnContactClickListener onItemClickListener = adapter.onItemClickListener;
        ContactListItem item = (ContactListItem) adapter.items.get(adapterPosition);
        // The adapter's listener must be a ContactActivity.ContactClickHandler: any other type
        // fails the cast, and a null listener fails in requireNonNull.
        OnContactClickListener handler = (ContactActivity.ContactClickHandler) onItemClickListener;
        Objects.requireNonNull(handler);
        // Header rows (no contact) are ignored. Otherwise the call action goes through the
        // permission request.
        if (item != null && item.contact != null) {
            CallPermissionHelper.request(((ContactActivity.ContactClickHandler) handler).activity, AdFactory.PERMISSIONS, new ContactCallAction((ContactActivity.ContactClickHandler) handler, item));
        }
    }
}
