/*
 * Records each laid-out item's height by adapter position. It reports the scroll offset as the sum
 * of stored heights above the first visible item plus the part of that item already scrolled past
 * the top. Heights are saved after each layout and again on every offset query, and a position
 * that was never laid out counts as zero.
 */
package com.solbeza.solbeza_android.mvp.view.course.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Linear layout manager whose vertical scroll offset is the true pixel distance from the top,
 * summed from the heights of the items laid out so far, even when items differ in height.
 */
public class OffsetLinearLayoutManager extends LinearLayoutManager {

    /**
     * Maps adapter position to the last measured height. Entries are overwritten and never
     * removed, so an item that moved or changed keeps its old height until it is laid out again.
     */
    private final Map<Integer, Integer> heightMap = new HashMap<>();

    public OffsetLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            heightMap.put(getPosition(view), view.getHeight());
        }
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        // With no children there is nothing to measure and the offset is 0.
        if (getChildCount() == 0) {
            return 0;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            heightMap.put(getPosition(child), child.getHeight());
        }
        int firstPosition = findFirstVisibleItemPosition();
        View firstView = findViewByPosition(firstPosition);
        if (firstView == null) {
            return 0;
        }
        // getY is negative when the first visible item sits partly above the top, so negating it
        // adds the hidden part.
        int offset = -(int) firstView.getY();
        // For example, items 0 and 1 of heights 200 and 300 with item 2 first visible at y -50
        // give 50 + 200 + 300 = 550.
        for (int i = 0; i < firstPosition; i++) {
            Integer height = heightMap.get(i);
            offset += height == null ? 0 : height;
        }
        return offset;
    }
}
