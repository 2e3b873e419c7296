package com;

/** A phone or SIM contact with the A–Z or "#" section it is listed under. */
public class ContactEntry {
    public final String name;
    public final String number;
    public final Long contactId;
    public final Long photoId;
    public final String sectionLetter;

    public ContactEntry(String name, String number, Long contactId, Long photoId, String sectionLetter) {
        this.name = name;
        this.number = number;
        this.contactId = contactId;
        this.photoId = photoId;
        this.sectionLetter = sectionLetter;
    }
}
