/*
 * Reuses BlockNumberPhotoTask's contact-photo lookup with the block-log adapter's context.
 */
package com;

import id.loc.caller.adapter.BlockLogAdapter;

public class BlockLogPhotoTask extends BlockNumberPhotoTask {
    public BlockLogPhotoTask(BlockLogAdapter adapter, String phone) {
        super(adapter.context, phone);
    }
}
