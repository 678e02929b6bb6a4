package com.lorlerex.view.pickerview.listener;

import android.view.View;

/**
 * Receives the indices chosen in the three columns of an OptionsPickerView when it is confirmed.
 */
public interface OnOptionsSelectListener {
    /**
     * Each index is a position within its own column's list.
     */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
