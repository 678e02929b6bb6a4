/*
 * Drives a navigation bar in a RecyclerView, where each MainNavigationItemData becomes one tab.
 * Each tab is as wide as the screen width divided by the number of tabs. Tabs are identified by
 * item id, not position: selectId picks the tab drawn with its selected icon and colour, and
 * mTipCountArray maps ids to badge counts. setData, setSelectId and setTipCount change this state
 * and ask for a rebind, and a tap hands the tab's data to the TabSelectListener.
 */
package com.solbeza.solbeza_android.mvp.view.main.adapter;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlerex.util.AppContext;
import com.lorlerex.util.ResourceUtil;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.MainNavigationItemData;
import com.tamsiree.rxkit.RxDeviceTool;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * tabAdapter
 * </p>
 */
public final class TabAdapter extends RecyclerView.Adapter<TabAdapter.ViewHolder> {

    /**
     * Holds its own copy of the tabs; setData clears it and copies the caller's elements in.
     */
    private final ArrayList<MainNavigationItemData> mData = new ArrayList<>();
    private TabSelectListener tabSelectListener;
    private int selectId = 0;
    /**
     * Badge counts keyed by tab id; an id with no entry reads as 0, which hides the badge.
     */
    private final SparseIntArray mTipCountArray = new SparseIntArray();
    /**
     * Screen width is read once at construction, and every tab width is derived from it.
     */
    private final int mWindowWidth;

    public TabAdapter() {
        super();
        mWindowWidth = RxDeviceTool.getScreenWidth(AppContext.getContext());
    }

    public void setData(List<MainNavigationItemData> mainNavigationItemDataList) {
        mData.clear();
        mData.addAll(mainNavigationItemDataList);
        notifyDataSetChanged();
    }

    public void setTabSelectListener(TabAdapter.TabSelectListener tabSelectListener) {
        this.tabSelectListener = tabSelectListener;
    }

    public void setSelectId(int selectId) {
        this.selectId = selectId;
        notifyDataSetChanged();
    }

    /**
     * The count is stored even when no tab has that id yet, so it shows once setData adds such a
     * tab; only a tab already present is rebound now.
     */
    public void setTipCount(int viewId, int count) {
        mTipCountArray.put(viewId, count);
        int index = getIndexFromId(viewId);
        if (index == -1) {
            return;
        }
        notifyItemChanged(index);
    }

    /**
     * Returns null instead of throwing for a position outside the list.
     */
    public MainNavigationItemData getItem(int position) {
        return mData.size() > position && position >= 0
                ? mData.get(position)
                : null;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.layout_tab_item, parent, false);
        // Width is set both at creation and at bind, because setData can change the tab count
        // after a view was created.
        fullWidth(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        fullWidth(holder.itemView);
        MainNavigationItemData data = mData.get(position);
        holder.tvTab.setText(data.getName());

        // For a tab with count 5 the badge shows "5"; a count of 0 or below hides it.
        int count = mTipCountArray.get(data.getId());
        if (count > 0) {
            holder.tvUnreadMsgCount.setVisibility(View.VISIBLE);
            holder.tvUnreadMsgCount.setText(String.valueOf(count));
        } else {
            holder.tvUnreadMsgCount.setVisibility(View.GONE);
        }

        // Selection is by id, so it stays on the same tab if setData reorders the tabs.
        if (data.getId() == selectId) {
            holder.ivTabItem.setImageResource(data.getSelectedIcon());
            holder.tvTab.setTextColor(ResourceUtil.getColor(R.color.textSelectColor));
        } else {
            holder.ivTabItem.setImageResource(data.getUnselectedIcon());
            holder.tvTab.setTextColor(ResourceUtil.getColor(R.color.textColor));
        }

        // The lambda captures this tab's data, so the listener receives the item bound here; the
        // listener must be set before a tap.
        holder.llTabItem.setOnClickListener(v -> tabSelectListener.onTabSelected(data));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Linear search for the first tab with the given id; returns -1 when none matches or the list
     * is empty.
     */
    public int getIndexFromId(int viewId) {
        if (mData.isEmpty()) {
            return -1;
        }

        for (int i = 0, size = mData.size(); i < size; i++) {
            if (mData.get(i).getId() == viewId) {
                return i;
            }
        }

        return -1;
    }

    /**
     * The view's tag records the tab count it was sized for, so layout params are rewritten only
     * when that count changes. With a 1080-pixel screen and 4 tabs each tab is 270 pixels wide;
     * integer division drops any remainder.
     */
    private void fullWidth(View view) {
        Object tagObj = view.getTag();
        final int size = mData.size();
        if (!(tagObj instanceof Integer)
                || (Integer) tagObj != size) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = mWindowWidth / size;
            view.setLayoutParams(layoutParams);
            view.setTag(size);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llTabItem;
        TextView tvTab;
        ImageView ivTabItem;
        TextView tvUnreadMsgCount;

        public ViewHolder(View itemView) {
            super(itemView);
            llTabItem = itemView.findViewById(R.id.ll_tab_item);
            tvTab = itemView.findViewById(R.id.tv_tab_item);
            ivTabItem = itemView.findViewById(R.id.iv_tab_item);
            tvUnreadMsgCount = itemView.findViewById(R.id.tv_unread_msg_count);
        }

    }

    public interface TabSelectListener {
        /**
         * Tab Selected Listener
         *
         * @param data MainNavigationItemData
         */
        void onTabSelected(MainNavigationItemData data);
    }

}
