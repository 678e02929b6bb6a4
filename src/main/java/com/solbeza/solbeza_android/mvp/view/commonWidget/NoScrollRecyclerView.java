/*
 * A RecyclerView that ignores the height limit from its parent and measures tall enough to hold
 * all of its items.
 */
package com.solbeza.solbeza_android.mvp.view.commonWidget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class NoScrollRecyclerView extends RecyclerView {


    public NoScrollRecyclerView(Context context) {
        super(context);
    }

    public NoScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Integer.MAX_VALUE >> 2 (536870911) is the largest size that fits in the 30 bits MeasureSpec
     * leaves beside its two mode bits. AT_MOST lets the layout manager stop at the height its
     * items need. The parent's heightSpec is discarded.
     */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Measure with an effectively unbounded height so every item is laid out
        int heightSpceNew = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpceNew);
    }
}
