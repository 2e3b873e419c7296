/*
 * Binds contact rows of three kinds on top of ContactBaseRvAdapter: section headers, plain contact
 * rows, and rows with a tick for picking contacts to block. The base class inflates the layout
 * from getLayoutId and then calls bindData with the row's item. Each item's type chooses both the
 * layout and the binding branch, so the two switches here must agree on the values 1, 2 and 3.
 * Photos go through Glide with a circle crop, and a default head drawable is used when a contact
 * has no photo id. Tick rows read the selection of the hosting BlockFromContactActivity, so an
 * adapter showing them must be built with that activity.
 */
package id.loc.caller.adapter;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ContactEntry;
import com.mobile.number.locator.phone.caller.location.R;
import com.BlockContactClickListener;
import com.bumptech.glide.Glide;
import com.PhoneUtils;
import com.ContactListItem;
import com.SectionCallback;

import id.loc.caller.contact.ContactBaseRvViewHolder;
import id.loc.caller.ui.activity.BlockFromContactActivity;

import java.util.List;

public class ContactAdapter extends ContactBaseRvAdapter {

    public Activity activity;
    public ContentResolver contentResolver;
    public SectionCallback callback;
    /**
     * These values are compared with ContactListItem.type, which the base adapter returns as the
     * view type; 1, the header type, is also the type handed to the PhoneUtils span helpers below.
     */
    private static final int ITEM_TYPE_HEAD = 1;
    private static final int ITEM_TYPE_DATA = 2;
    private static final int ITEM_TYPE_DATA_FOR_BLOCK = 3;

    public ContactAdapter(Activity activity, List<ContactListItem> items) {
        super(items);
        this.activity = activity;
        // The resolver is kept so that tick rows can open contact photo streams.
        this.contentResolver = activity.getContentResolver();
    }

    @Override
    public void bindData(ContactBaseRvViewHolder viewHolder, int itemType, int position, ContactListItem item) {
        // The holder's view type came from the item at this position, so each item type needs its
        // own branch; any other type binds nothing.
        switch (viewHolder.getItemViewType()) {
            case ITEM_TYPE_HEAD:
                viewHolder.setText(R.id.tvContactName, item.title);
                break;
            case ITEM_TYPE_DATA:
                bindDataItem(viewHolder, item);
                break;
            case ITEM_TYPE_DATA_FOR_BLOCK:
                final ContactEntry data = item.contact;
                // A photo id above zero counts as having a photo; zero or less shows the default
                // head.
                if (data.photoId > 0) {
                    Long contactId = data.contactId;
                    Uri contactPhotoUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId);
                    // In this branch the photo is decoded to a Bitmap on the calling thread before
                    // Glide gets it, whereas bindDataItem passes Glide the contact URI.
                    Bitmap bitmap = BitmapFactory.decodeStream(ContactsContract.Contacts.openContactPhotoInputStream(contentResolver,
                            contactPhotoUri));
                    Glide.with(activity)
                            .load(bitmap)
                            .circleCrop()
                            .into(viewHolder.getImageView(R.id.ivHead));
                } else {
                    Glide.with(activity)
                            .load(R.drawable.contact_default_head)
                            .circleCrop()
                            .into(viewHolder.getImageView(R.id.ivHead));
                }
                viewHolder.setText(R.id.tvName, data.name);
                ImageView tickView = viewHolder.getImageView(R.id.ivTick);
                // The contact is stored as the tick view's tag, alongside the click listener set
                // below.
                tickView.setTag(data);
                BlockFromContactActivity blockActivity = (BlockFromContactActivity) activity;
                // The tick image is worked out again on every bind from the activity's selection,
                // so a recycled view does not keep the previous row's tick; contains compares
                // entries with ContactEntry.equals.
                if (blockActivity.selectedContacts.contains(data)) {
                    tickView.setImageResource(R.drawable.block_tick_on);
                } else {
                    tickView.setImageResource(R.drawable.block_tick_off);
                }
                tickView.setOnClickListener(new BlockContactClickListener(this, data));
                break;
        }
    }

    private void bindDataItem(ContactBaseRvViewHolder viewHolder, ContactListItem item) {
        final ContactEntry data = item.contact;
        // Glide loads straight from the contact URI, and the placeholder and error drawables keep
        // the default head visible while loading or when the photo cannot be read.
        if (data.photoId > 0) {
            Long contactId = data.contactId;
            Uri contactPhotoUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId);
            Glide.with(activity).load(contactPhotoUri).circleCrop()
                    .placeholder(R.drawable.contact_default_head)
                    .error(R.drawable.contact_default_head)
                    .into(viewHolder.getImageView(R.id.ivHead));
        } else {
            Glide.with(activity)
                    .load(R.drawable.contact_default_head)
                    .circleCrop()
                    .into(viewHolder.getImageView(R.id.ivHead));
        }
        viewHolder.setText(R.id.tvName, item.contact.name);
    }

    @Override
    public int getLayoutId(int itemType) {
        // Stays 0 for any type other than the three handled.
        int layoutId = 0;
        switch (itemType) {
            case ITEM_TYPE_HEAD:
                layoutId = R.layout.cell_contact_head;
                break;
            case ITEM_TYPE_DATA:
                layoutId = R.layout.cell_contact_data;
                break;
            case ITEM_TYPE_DATA_FOR_BLOCK:
                layoutId = R.layout.cell_contact_data_for_block;
                break;
        }
        return layoutId;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // The cast assumes every holder was made by the base onCreateViewHolder; each holder is
        // passed to PhoneUtils.setFullSpan2 with the header type.
        ContactBaseRvViewHolder viewHolder = (ContactBaseRvViewHolder) holder;
        PhoneUtils.setFullSpan2(viewHolder, this, ITEM_TYPE_HEAD);
        PhoneUtils.setFullSpan2(viewHolder, this, ITEM_TYPE_HEAD);
    }

    @Override
    public void onViewAttachedToWindow(ContactBaseRvViewHolder viewHolder) {
        PhoneUtils.setFullSpan2(viewHolder, this, ITEM_TYPE_HEAD);
        PhoneUtils.setFullSpan2(viewHolder, this, ITEM_TYPE_HEAD);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The header type is passed so the grid span setup can tell header rows from data rows.
        PhoneUtils.setupGridSpanSize(recyclerView, this, ITEM_TYPE_HEAD);
        PhoneUtils.setupGridSpanSize(recyclerView, this, ITEM_TYPE_HEAD);
    }
}
