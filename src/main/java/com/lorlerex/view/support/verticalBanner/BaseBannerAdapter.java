/*
 * Holds the item list and one package-level callback. setData runs the callback so whoever
 * registered it can redraw with the new items.
 */
package com.lorlerex.view.support.verticalBanner;

import android.view.View;

import java.util.List;

/**
 * Items of a VerticalBannerView: getView makes an item view, setItem fills it with one item.
 */
public abstract class BaseBannerAdapter<T> {
    private List<T> mDatas;
    private Runnable onDataChanged;

    public BaseBannerAdapter(List<T> datas) {
        mDatas = datas;
    }

    public void setData(List<T> datas) {
        mDatas = datas;
        if (onDataChanged != null) {
            onDataChanged.run();
        }
    }

    public int getCount() {
        // A null list counts as empty; getItem does no such check.
        return mDatas == null ? 0 : mDatas.size();
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    /**
     * Only one callback is kept, so a second call replaces the first.
     */
    void setOnDataChanged(Runnable onDataChanged) {
        this.onDataChanged = onDataChanged;
    }

    public abstract View getView(VerticalBannerView parent);

    public abstract void setItem(View view, T data);
}
