package com;

/** A row of the contact lists: type 1 is a section header (title), 2 a contact, 3 a contact with a tick. */
public class ContactListItem {
    public int type;
    public String title;
    public ContactEntry contact;
}
