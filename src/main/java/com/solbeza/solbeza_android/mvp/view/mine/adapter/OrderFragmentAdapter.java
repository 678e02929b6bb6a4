/*
 * Pages order lists in a ViewPager, building one OrderFragment per integer in the given list and
 * passing that integer to OrderFragment.newInstance.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.solbeza.solbeza_android.mvp.view.mine.fragment.OrderFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderFragmentAdapter extends FragmentPagerAdapter {

    private FragmentManager fm;
    private List<Integer>   list = new ArrayList<>();

    public OrderFragmentAdapter(FragmentManager fm, List<Integer> list) {
        super(fm);
        this.fm   = fm;
        this.list = list;
    }


    @Override
    public Fragment getItem(int position) {
        return OrderFragment.newInstance(list.get(position));
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * The body is empty, so the base class's removal of fragments that leave the page range never
     * runs.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }
}
