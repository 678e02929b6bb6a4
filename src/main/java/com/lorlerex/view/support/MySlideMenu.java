/*
 * Lets the pane slide only for gestures that begin near the left edge of this view. A gesture
 * whose down event lands farther right reaches SlidingPaneLayout as a cancel, so it cannot start a
 * slide.
 */
package com.lorlerex.view.support;

import android.content.Context;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

/**
 * SlidingPaneLayout的扩展
 *
 */
public class MySlideMenu extends SlidingPaneLayout {

    public MySlideMenu(Context context) {
        super(context, null);
    }

    public MySlideMenu(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public MySlideMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // 设置slidmenu不能滑动的区间
    private float slidingLength =50;
    /**
     * Set on ACTION_DOWN in view coordinates. It keeps that value for the rest of the gesture
     * until ACTION_UP resets it to 0.
     */
    private float downX;

    // 拦截事件
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
        case MotionEvent.ACTION_DOWN:
            downX = ev.getX();
            Log.e("SSSSS","downX"+downX);
            break;
        case MotionEvent.ACTION_UP:
            downX=0;
            break;
        }

        // slidingLength is in pixels and is not scaled by density. Example: a down at x=30 gives
        // 30 ≤ 50, so events pass through unchanged. A down at x=120 makes every later event of
        // that gesture reach super as ACTION_CANCEL.
        if (downX > slidingLength) {
            // 区间外按下时以取消事件交给父类，不触发滑动
            MotionEvent cancelEvent = MotionEvent.obtain(ev);
            cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
            return super.onInterceptTouchEvent(cancelEvent);
        }

        return super.onInterceptTouchEvent(ev);
    }
}
