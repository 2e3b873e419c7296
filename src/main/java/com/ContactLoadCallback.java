package com;

import id.loc.caller.ui.activity.ContactActivity;

/** After loading: lists the contacts under the current search, with row clicks, in the list view. */
public class ContactLoadCallback implements ResultConsumer<Object> {
    public final ContactActivity activity;

    public ContactLoadCallback(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object result) {
        activity.adapter.onItemClickListener = new ContactActivity.ContactClickHandler(activity);
        ContactActivity.filterContacts(activity, activity.searchKeyword);
        activity.recyclerView.setAdapter(activity.adapter);
    }
}
