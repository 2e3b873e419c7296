/*
 * Updates the sticky section header as the contact list scrolls. From the first visible row it
 * searches upward for the nearest row with a title, shows that title, and hides the header when
 * none is found.
 */
package com;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import id.loc.caller.adapter.ContactBaseRvAdapter;
import id.loc.caller.contact.ContactHeadContainerVg;

import java.util.List;

/** Shows the section of the first visible contact row in the sticky header; hides it over an empty list. */
public class ContactDataCallback implements ContactHeadContainerVg.DataCallback {
    public final TextView headName;

    public ContactDataCallback(Activity activity, TextView headName) {
        this.headName = headName;
    }

    @Override
    public void onFirstVisible(RecyclerView.Adapter adapter, int position) {
        // A null adapter leaves items null, so the loop is skipped and the header is hidden.
        List<? extends ContactListItem> items = adapter == null ? null : ((ContactBaseRvAdapter<?>) adapter).items;
        String title = null;
        // For example, if the first visible row is 5 and row 3 is the header "B", rows 5 and 4
        // have no title and "B" is shown. An out-of-range position finds nothing.
        for (int i = position; items != null && i >= 0 && i < items.size() && title == null; i--) {
            title = items.get(i).title;
        }
        headName.setText(title);
        // INVISIBLE keeps the header's space in the layout while nothing is shown.
        headName.setVisibility(title == null ? View.INVISIBLE : View.VISIBLE);
    }
}
