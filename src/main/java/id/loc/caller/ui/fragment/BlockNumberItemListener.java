/*
 * Item listener for the blocked number list that only holds its fragment.
 */
package id.loc.caller.ui.fragment;

import com.BlockNumberListener;

public class BlockNumberItemListener implements BlockNumberListener {
    public final BlockNumberFragment fragment;

    public BlockNumberItemListener(BlockNumberFragment fragment) {
        this.fragment = fragment;
    }
}
