/*
 * Item listener for the block log list that only holds its fragment.
 */
package id.loc.caller.ui.fragment;

import com.EmptyMarkerInterface;

public class BlockLogItemListener implements EmptyMarkerInterface {
    public final BlockLogFragment fragment;

    public BlockLogItemListener(BlockLogFragment fragment) {
        this.fragment = fragment;
    }
}
