package com.lorlerex.view.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager inside a scrolling parent: while touched it keeps the parent from taking the gesture.
 */
public class NestedViewPager extends CustomViewPager {

    public NestedViewPager(Context context) {
        super(context);
    }

    public NestedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This is sent on every event, not only on ACTION_DOWN, because a parent clears the
        // request when a new gesture starts. The parent is blocked even while swiping is off.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }
}
