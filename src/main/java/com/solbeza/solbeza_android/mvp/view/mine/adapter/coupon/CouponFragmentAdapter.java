/*
 * Supplies a pager with one CouponFragment per integer in the given list, passing the integer at
 * each position to CouponFragment.newInstance. The page count follows the list size. Because
 * destroyItem is overridden empty, pages that scroll away are never removed from the container.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter.coupon;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solbeza.solbeza_android.mvp.view.mine.fragment.CouponFragment;

import java.util.ArrayList;
import java.util.List;

public class CouponFragmentAdapter extends FragmentPagerAdapter {
    private List<Integer> list = new ArrayList<>();
    private FragmentManager fm;

    /**
     * The list is kept by reference, so later changes the caller makes to it change getCount and
     * getItem.
     */
    public CouponFragmentAdapter(FragmentManager fm, List<Integer> list) {
        super(fm);
        this.fm = fm;
        this.list = list;
    }


    @Override
    public Fragment getItem(int position) {
        return CouponFragment.newInstance(list.get(position));
    }


    @Override
    public long getItemId(int position) {
        // The default id is the position, which FragmentPagerAdapter uses to find a fragment it
        // already created. A position whose integer later changes therefore keeps its old
        // fragment.
        return super.getItemId(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    // Pages are kept alive; nothing is destroyed here.
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

    }

}
