/*
 * Handles a tap on a contact row. It starts DetailActivity for that contact's number and name, and
 * waits for a result.
 */
package com;

import android.content.Intent;

import id.loc.caller.ui.activity.ContactActivity;
import id.loc.caller.ui.activity.DetailActivity;

/** Opens the tapped contact's number on the detail page (locate, call), which returns with code 66. */
public class ContactCallAction extends ActionCallback {
    public final ContactActivity.ContactClickHandler handler;
    public final ContactListItem item;

    public ContactCallAction(ContactActivity.ContactClickHandler handler, ContactListItem item) {
        this.handler = handler;
        this.item = item;
    }

    @Override
    public void action() {
        Intent intent = new Intent(handler.activity, DetailActivity.class);
        // The extra keys must match the names DetailActivity reads, or the page opens without the
        // number.
        intent.putExtra("EXTRA_NUMBER", item.contact.number);
        intent.putExtra("EXTRA_NAME", item.contact.name);
        // Request code 66 is what the list screen's result handling must check for.
        handler.activity.startActivityForResult(intent, 66);
    }
}
