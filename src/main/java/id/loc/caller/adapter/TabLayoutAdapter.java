/*
 * Supplies a two-page pager in which position 0 is the blocked-number fragment and position 1 the
 * block-log fragment, each obtained from its getInstance method, with page titles read from
 * titleResIds.
 */
package id.loc.caller.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.ui.fragment.BlockLogFragment;
import id.loc.caller.ui.fragment.BlockNumberFragment;

public class TabLayoutAdapter extends FragmentPagerAdapter {
    public int[] titleResIds = {R.string.common_title_block_number, R.string.common_title_block_log};
    public Context context;

    public TabLayoutAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }


    @Override
    public int getCount() {
        // The page count comes from the title array, so adding a title adds a page that getItem
        // must also handle.
        return titleResIds.length;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0)
            return BlockNumberFragment.getInstance();
        else if (position == 1)
            return BlockLogFragment.getInstance();
        // Any other position falls back to the blocked-number fragment.
        return BlockNumberFragment.getInstance();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside titleResIds throws ArrayIndexOutOfBoundsException.
        return context.getString(titleResIds[position]);
    }

}
