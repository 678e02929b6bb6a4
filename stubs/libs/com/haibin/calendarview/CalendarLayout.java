/* Stand-in for CalendarView's CalendarLayout (com.haibin.calendarview.CalendarLayout): a vertical layout holding a
   CalendarView and its content; dragging up (or shrink) folds the calendar to the selected week, dragging down while
   the content is at its top (or expand) shows the whole month again. */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    private final int touchSlop;
    private float downX;
    private float downY;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private CalendarView calendarView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof CalendarView) return (CalendarView) getChildAt(i);
        }
        return null;
    }

    private boolean contentAtTop() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CalendarScrollView) return ((CalendarScrollView) child).isScrollToTop();
            if (!(child instanceof CalendarView) && child.canScrollVertically(-1)) return false;
        }
        return true;
    }

    /**
     * The duration is ignored here and the view switches at once, unlike CalendarLayout, which
     * animates the fold over the given time; shrink does the same.
     */
    public boolean expand(int duration) {
        CalendarView view = calendarView();
        if (view == null || view.isMonthMode()) return false;
        view.setMonthMode(true);
        return true;
    }

    public boolean shrink(int duration) {
        CalendarView view = calendarView();
        if (view == null || !view.isMonthMode()) return false;
        view.setMonthMode(false);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(ev.getX() - downX)) {
                CalendarView view = calendarView();
                if (view != null && dy < 0 && view.isMonthMode()) return shrink(0);
                if (view != null && dy > 0 && !view.isMonthMode() && contentAtTop()) return expand(0);
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    public interface CalendarScrollView {
        boolean isScrollToTop();
    }
}
