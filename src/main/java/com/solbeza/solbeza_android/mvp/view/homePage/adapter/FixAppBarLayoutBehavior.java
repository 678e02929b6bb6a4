/*
 * Stops fling-driven nested scrolling once the AppBarLayout has reached either end of its travel.
 * Both nested scroll callbacks first let AppBarLayout.Behavior move the bar. They then check the
 * resulting offset and, for non-touch scrolls only, stop the scrolling child's nested scroll.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

/**
 *  惯性滑动时，AppBarLayout 已到达边界则停止嵌套滚动
 */
public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior{
    public FixAppBarLayoutBehavior(){

    }
    /**
     * CoordinatorLayout uses this constructor when the behavior is named in layout XML.
     */
    public FixAppBarLayoutBehavior(Context context, AttributeSet attributeSet){
        super(context,attributeSet);
    }


    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        stopNestedScrollIfNeeded(dyUnconsumed, child, target, type);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        stopNestedScrollIfNeeded(dy, child, target, type);
    }

    private void stopNestedScrollIfNeeded(int dy, AppBarLayout child, View target, int type) {
        // Touch drags are never cut off; only TYPE_NON_TOUCH scrolls such as flings are stopped.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            // The offset is 0 when fully expanded and -getTotalScrollRange() when fully collapsed.
            // With a 300px range it runs from 0 to -300, so a downward fling at 0 or an upward one
            // at -300 is ended here.
            final int curOffset = getTopAndBottomOffset();
            if (dy < 0 && curOffset == 0) {
                // 子视图准备向下滚动，但是 AppBarLayout 已经展开，直接拒绝
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            } else if (dy > 0 && curOffset == -child.getTotalScrollRange()) {
                // 子视图准备向上滚动，但是 AppBarLayout 已经关闭，直接拒绝
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }
}
