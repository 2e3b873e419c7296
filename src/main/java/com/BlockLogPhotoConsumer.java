/*
 * Reuses BlockNumberPhotoConsumer to show a round contact photo in a block-log row's head image.
 */
package com;

import id.loc.caller.adapter.BlockLogAdapter;

public class BlockLogPhotoConsumer extends BlockNumberPhotoConsumer {
    public BlockLogPhotoConsumer(BlockLogAdapter adapter, BlockLogAdapter.BlockLogViewHolder holder) {
        super(adapter.context, holder.head);
    }
}
