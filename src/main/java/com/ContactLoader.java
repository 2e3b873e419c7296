package com;

import id.loc.caller.ui.activity.ContactActivity;

/** Reads the phone and SIM contacts on the background scheduler, then emits once. */
public class ContactLoader implements ItemClickListener<Object> {
    public final ContactActivity activity;

    public ContactLoader(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(Emitter<Object> emitter) throws Exception {
        ContactActivity.loadContacts(activity);
        emitter.onNext(1);
    }
}
