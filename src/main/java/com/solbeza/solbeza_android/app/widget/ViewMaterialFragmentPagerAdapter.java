package com.solbeza.solbeza_android.app.widget;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Serves a fixed list of fragments to a pager through FragmentPagerAdapter. clear removes, in one
 * immediate transaction, every fragment the superclass has attached to the container, finding each
 * by the tag it assigns.
 */
public class ViewMaterialFragmentPagerAdapter extends FragmentPagerAdapter {
    private FragmentManager mFragmentManager;
    private Context mContext;
    private List<Fragment> mFragmentArrayList;
    private FragmentTransaction mCurTransaction;

    public ViewMaterialFragmentPagerAdapter(
            FragmentManager fm
            , Context context
            , final List<Fragment> fragmentList
    ) {
        super(fm);
        mFragmentManager = fm;
        mContext = context;
        mFragmentArrayList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // The superclass calls this only when no fragment with the position's tag exists yet, so a
        // list change alone does not replace an attached fragment.
        return mFragmentArrayList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentArrayList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    /**
     * Builds the tags from getItemId, which gives the position unless overridden, and commits at
     * once, allowing state loss, so it works even after state is saved; mCurTransaction is reset
     * so the next call starts afresh.
     */
    public void clear(ViewGroup container) {
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }

        for (int i = 0; i < mFragmentArrayList.size(); i++) {
            final long itemId = getItemId(i);

            String name = makeFragmentName(container.getId(), itemId);

            Fragment fragment = mFragmentManager.findFragmentByTag(name);
            if (fragment != null) {
                mCurTransaction.remove(fragment);
            }
        }

        mCurTransaction.commitNowAllowingStateLoss();
        mCurTransaction = null;
    }

    private static String makeFragmentName(int viewId, long id) {
        // Must match the superclass's tag format, or findFragmentByTag finds nothing and clear
        // removes no fragment.
        return "android:switcher:" + viewId + ":" + id;
    }
}
