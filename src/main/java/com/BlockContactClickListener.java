/*
 * Handles a click on one contact row in the block-from-contacts screen. It toggles the selection
 * of every listed contact that shares the clicked contact's name, refreshes the activity's add
 * button and redraws the list.
 */
package com;

import android.view.View;

import id.loc.caller.adapter.ContactAdapter;
import id.loc.caller.ui.activity.BlockFromContactActivity;

public class BlockContactClickListener implements View.OnClickListener {
    public final ContactAdapter adapter;
    public final ContactEntry contact;

    public BlockContactClickListener(ContactAdapter adapter, ContactEntry contact) {
        this.adapter = adapter;
        this.contact = contact;
    }

    @Override
    public void onClick(View view) {
        // The adapter's activity must be a BlockFromContactActivity, or this cast throws
        // ClassCastException.
        BlockFromContactActivity activity = (BlockFromContactActivity) adapter.activity;
        ContactEntry contact = this.contact;
        // Select or deselect every entry that shares this contact's name
        if (!activity.selectedContacts.contains(contact)) {
            for (int i = 0; i < activity.contacts.size(); i++) {
                ContactEntry contactEntry = activity.contacts.get(i);
                // The contains check keeps an entry that is already selected from being added a
                // second time.
                if (contact.name.equals(contactEntry.name) && !activity.selectedContacts.contains(contactEntry)) {
                    activity.selectedContacts.add(contactEntry);
                }
            }
            activity.updateAddButton();
        } else {
            for (int i = 0; i < activity.contacts.size(); i++) {
                ContactEntry entry = activity.contacts.get(i);
                if (contact.name.equals(entry.name) && activity.selectedContacts.contains(entry)) {
                    activity.selectedContacts.remove(entry);
                }
            }
            activity.updateAddButton();
        }
        // Redraws every row, so all entries with the same name show their new selection state.
        adapter.notifyDataSetChanged();
    }
}
