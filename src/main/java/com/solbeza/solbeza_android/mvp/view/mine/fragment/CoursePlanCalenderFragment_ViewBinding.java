/*
 * Binds CoursePlanCalenderFragment's layout views to its @BindView fields and sends taps on the
 * today label to onViewClicked. The constructor resolves all five views from the given root.
 * unbind clears those fields and the one listener, and it may run only once.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public class CoursePlanCalenderFragment_ViewBinding implements Unbinder {
    private CoursePlanCalenderFragment target;

    private View tvTodayClickView;

    @UiThread
    public CoursePlanCalenderFragment_ViewBinding(final CoursePlanCalenderFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the field name in its message if an id is missing, so a
        // layout without any of these views fails at binding.
        view = Utils.findRequiredView(source, R.id.tv_today, "field 'tvToday' and method 'onViewClicked'");
        target.tvToday = Utils.castView(view, R.id.tv_today, "field 'tvToday'", TextView.class);
        // Kept only so that unbind can remove this view's listener.
        tvTodayClickView = view;
        // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvYearMonth = Utils.findRequiredViewAsType(source, R.id.tv_year_month, "field 'tvYearMonth'", TextView.class);
        target.calendarViewCourse = Utils.findRequiredViewAsType(source, R.id.calendar_view_course, "field 'calendarViewCourse'", CalendarView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.calendarLayoutCourse = Utils.findRequiredViewAsType(source, R.id.calendar_layout_course, "field 'calendarLayoutCourse'", CalendarLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CoursePlanCalenderFragment target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The fields are nulled so the fragment holds no views once the binding is released.
        target.tvToday = null;
        target.tvYearMonth = null;
        target.calendarViewCourse = null;
        target.recyclerView = null;
        target.calendarLayoutCourse = null;

        tvTodayClickView.setOnClickListener(null);
        tvTodayClickView = null;
    }
}
