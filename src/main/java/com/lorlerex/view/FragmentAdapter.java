/*
 * Backs a ViewPager with a list of fragments supplied by the caller.
 * BEHAVIOR_SET_USER_VISIBLE_HINT keeps setUserVisibleHint calls going to the pages, and
 * BaseFragment reads these to track visibility.
 */
package com.lorlerex.view;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pager adapter over a list of fragments; after notifyDataSetChanged every page is rebuilt.
 */
public class FragmentAdapter extends FragmentStatePagerAdapter {
    private final List<? extends Fragment> fragments;

    public FragmentAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // No page keeps its slot after a data change, so each page is fetched again from the
        // current list by getItem.
        return POSITION_NONE;
    }
}
