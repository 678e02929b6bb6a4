/*
 * Linear layout manager whose smooth scrolls run at an adjustable speed. Each scroll builds a
 * fresh smooth scroller that reads MILLISECONDS_PER_INCH, and the two setters rewrite that field
 * from the screen density.
 */
package com.solbeza.solbeza_android.app.widget;

import android.content.Context;
import android.graphics.PointF;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import android.util.DisplayMetrics;

public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {

    private Context context;
    /**
     * Divided by the screen density to get milliseconds per pixel, so the starting 0.03 on a
     * density-3 screen gives 0.01 ms per pixel.
     */
    private float MILLISECONDS_PER_INCH = 0.03f;

    public ScrollSpeedLinearLayoutManger(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.context = context;
    }

    @Override
    public void smoothScrollToPosition( RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller linearSmoothScroller =
                new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    public PointF computeScrollVectorForPosition (int targetPosition){

                        // Takes the scroll direction from the enclosing layout manager's own
                        // vector for the target.
                        return ScrollSpeedLinearLayoutManger.this.computeScrollVectorForPosition(targetPosition);
                    }

                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics ) {
                        return MILLISECONDS_PER_INCH / displayMetrics.density;
                    }
                };

        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }


    /*间接改变ScrollSpeedLinearLayoutManger 里面的变量*/
    public void setSpeedSlow() {

        // Density cancels out in calculateSpeedPerPixel, so every screen gets 1 ms per pixel, and
        // 1000 px takes about a second.
        MILLISECONDS_PER_INCH = context.getResources().getDisplayMetrics().density * 1f;
    }

    public void setSpeedFast() {
        // Likewise gives 0.03 ms per pixel on any screen, about 30 ms for 1000 px.
        MILLISECONDS_PER_INCH = context.getResources().getDisplayMetrics().density * 0.03f;
    }

}
