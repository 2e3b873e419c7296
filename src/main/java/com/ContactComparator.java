/*
 * Sorts contact entries for the sectioned list. Entries under "#" go after all lettered sections,
 * entries are otherwise sorted by section letter, and ties are broken by case-insensitive name.
 */
package com;

import java.util.Comparator;

/** Orders contacts by section letter, "#" last, then by name ignoring case. */
public class ContactComparator implements Comparator<ContactEntry> {
    @Override
    public int compare(ContactEntry a, ContactEntry b) {
        boolean aHash = "#".equals(a.sectionLetter), bHash = "#".equals(b.sectionLetter);
        if (aHash != bHash) {
            // For example, "#" against "A" gives 1, so the "#" entry sorts after.
            return aHash ? 1 : -1;
        }
        int bySection = a.sectionLetter.compareTo(b.sectionLetter);
        if (bySection != 0) {
            return bySection;
        }
        // String.valueOf turns a null name into the text "null", so null names sort as that word.
        return String.valueOf(a.name).compareToIgnoreCase(String.valueOf(b.name));
    }
}
