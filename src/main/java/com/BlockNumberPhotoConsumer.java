/*
 * The receiving end of a photo lookup. Each Bitmap it is handed is loaded through Glide, cropped
 * to a circle and set on the holder's head view.
 */
package com;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import id.loc.caller.adapter.BlockNumberAdapter;

/** Shows a found contact photo, round, in the row's head. */
public class BlockNumberPhotoConsumer implements ResultConsumer<Bitmap> {
    public final Context context;
    public final ImageView head;

    public BlockNumberPhotoConsumer(BlockNumberAdapter adapter, BlockNumberAdapter.BlockNumberViewHolder holder) {
        this(adapter.context, holder.head);
    }

    /**
     * This constructor is package-private so BlockLogPhotoConsumer can reuse it with the block-log
     * adapter's context and view.
     */
    BlockNumberPhotoConsumer(Context context, ImageView head) {
        this.context = context;
        this.head = head;
    }

    @Override
    public void accept(Bitmap photo) {
        Glide.with(context).load(photo).circleCrop().into(head);
    }
}
