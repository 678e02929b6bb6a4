package com.lorlerex.view.wheelview.listener;

/**
 * Called with the index a WheelView has moved to.
 */
public interface OnItemSelectedListener {
    /**
     * index is zero-based, from 0 to item count minus 1.
     */
    void onItemSelected(int index);
}
