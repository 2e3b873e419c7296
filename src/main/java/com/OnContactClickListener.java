package com;

/** The owner of a contact list's row clicks (ContactActivity.ContactClickHandler). */
public interface OnContactClickListener {
}
