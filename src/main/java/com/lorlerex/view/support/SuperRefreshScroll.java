/*
 * Decides, per gesture, whether the swipe-refresh parent may intercept a drag, based on which of
 * refresh and load-more are enabled. A down event records its raw position and clears the lock.
 * Each move measures its offset from that down point. Once the drag is judged horizontal, or
 * vertical in an unsupported direction, the lock stays set and later moves are left to the
 * children. Otherwise the decision is passed to the superclass.
 */
package com.lorlerex.view.support;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class SuperRefreshScroll extends SuperSwipeRefreshLayout {
    /**
     * Raw screen position of the last down event. It is only set on ACTION_DOWN, so each move
     * measures total travel from the start of the touch.
     */
    private int mLastMotionX;
    private int mLastMotionY;
    /**
     * Once true, interception stays blocked for the rest of the gesture, until the next down event
     * clears it.
     */
    private boolean isMove = false;
    private boolean isSupportLoadmore = true;
    private boolean isSupportRefresh = true;

    public SuperRefreshScroll(Context context) {
        super(context);
    }

    public SuperRefreshScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSupportLoadmore(boolean supportLoadmore) {
        this.isSupportLoadmore = supportLoadmore;
    }

    public void setSupportRefresh(boolean supportRefresh) {
        this.isSupportRefresh = supportRefresh;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int y = (int) ev.getRawY();
        int x = (int) ev.getRawX();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastMotionX = x;
                mLastMotionY = y;
                // The superclass still receives down, up and cancel events, but its return value
                // is ignored and false is returned for them.
                super.onInterceptTouchEvent(ev);
                isMove = false; //初始化移动参数
                break;
            case MotionEvent.ACTION_MOVE:
                //计算滑动距离
                int difY = y - mLastMotionY;
                int difX = x - mLastMotionX;
                if (isMove) return false;//如果已经确认滑动方向，则销毁本次滑动事件
                // Example in load-more-only mode: a down at (100, 500) and a move to (130, 510)
                // give difX 30 and difY 10, so the drag counts as horizontal and the lock is set.
                // A move to (100, 520) would also lock, because the finger went down.
                if (isSupportLoadmore && !isSupportRefresh) {
                    //仅支持加载更多
                    if (Math.abs(difX) > Math.abs(difY) || y > mLastMotionY) {
                        //水平方向滑动或向下滑动确认
                        isMove = true;
                        return false; //销毁本次滑动事件
                    }
                    return super.onInterceptTouchEvent(ev);
                } else if (!isSupportLoadmore && isSupportRefresh) {
                    //仅支持刷新
                    if (Math.abs(difX) > Math.abs(difY) || y < mLastMotionY) {
                        //水平方向滑动或向上滑动确认
                        isMove = true;
                        return false;
                    }
                    return super.onInterceptTouchEvent(ev);
                } else if (!isSupportRefresh && !isSupportLoadmore) {
                    // With both features turned off, no move is ever intercepted.
                    return false;
                } else {
                    //同时支持
                    if (Math.abs(difX) > Math.abs(difY)) {
                        //水平方向滑动确认
                        isMove = true;
                        return false;
                    }
                    return super.onInterceptTouchEvent(ev);
                }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                super.onInterceptTouchEvent(ev);
                break;
        }
        return false;
    }
}
