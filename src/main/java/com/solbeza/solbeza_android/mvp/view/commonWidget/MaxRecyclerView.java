/*
 * Lets the list measure to its full content height, whatever height limit the parent passes in.
 */
package com.solbeza.solbeza_android.mvp.view.commonWidget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 测量时不限制高度的RecyclerView
 */
public class MaxRecyclerView extends RecyclerView {
    public MaxRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxRecyclerView(Context context) {
        super(context);
    }
    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // Shifting MAX_VALUE right by two keeps the size within the bits a MeasureSpec reserves
        // for size, and AT_MOST still lets the list wrap its content.
        heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec,heightSpec);
    }
}
