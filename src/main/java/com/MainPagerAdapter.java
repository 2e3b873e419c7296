/*
 * Backs the home ViewPager2 with the activity's fragments list: the count is its size, and each
 * position returns the instance already in the list, not a new fragment.
 */
package com;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import id.loc.caller.ui.activity.NewMainActivity;

/** Pages of the home screen: its fragments list. */
public class MainPagerAdapter extends FragmentStateAdapter {
    public final NewMainActivity activity;

    public MainPagerAdapter(NewMainActivity activity, FragmentManager fragmentManager, Lifecycle lifecycle) {
        // FragmentStateAdapter uses this manager and lifecycle to add and keep the page fragments.
        super(fragmentManager, lifecycle);
        this.activity = activity;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return activity.fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return activity.fragments.size();
    }
}
