/*
 * Serves a pager whose pages are built by reflection from a list of fragment classes, one page per
 * class. Page titles come from a separate, optional list. getItem makes a new instance through the
 * no-argument constructor each time the pager asks for a page. isEqualsList lets a caller check
 * whether a new class list matches the current one before replacing the adapter.
 */
package com.solbeza.solbeza_android.mvp.view.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lorlerex.util.CollectionUtil;

import java.util.List;

public final class ClassReflectFragmentAdapter extends FragmentPagerAdapter {
    private final List<Class<? extends Fragment>> mFragmentClassList;
    private List<String> mTitle;

    public ClassReflectFragmentAdapter(FragmentManager fm, List<Class<? extends Fragment>> fragmentClassList) {
        super(fm);
        mFragmentClassList = fragmentClassList;
    }

    public void setTitle(List<String> title) {
        mTitle = title;
    }

    /**
     * Compares by position and class identity: both lists must have the same length and the same
     * Class object at every index, so [A, B] against [B, A] returns false.
     */
    public boolean isEqualsList(List<Class<? extends Fragment>> fragmentClassList) {
        if (mFragmentClassList.size() != fragmentClassList.size()) {
            return false;
        }
        for (int i = 0, size = mFragmentClassList.size(); i < size; i++) {
            if (mFragmentClassList.get(i) != fragmentClassList.get(i)) {
                return false;
            }
        }

        return true;
    }

    public Class<? extends Fragment> get(int position) {
        return CollectionUtil.getOrNull(mFragmentClassList, position);
    }

    @Override
    public Fragment getItem(int position) {
        // Needs an accessible no-argument constructor; if reflection fails, a blank Fragment is
        // returned so the pager still gets a page.
        try {
            return mFragmentClassList.get(position).newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            return new Fragment();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A title is used only when the title list reaches this position, so the title list may be
        // shorter than the class list; other positions get the superclass default.
        if (mTitle != null
                && !mTitle.isEmpty()
                && position >= 0
                && mTitle.size() > position) {
            return mTitle.get(position);
        } else {
            return super.getPageTitle(position);
        }
    }

    @Override
    public int getCount() {
        return mFragmentClassList.size();
    }
}
