/*
 * Connects the calendar fragment's view fields to the inflated layout and routes taps on the today
 * button to onViewClicked. The constructor finds each required view by id and casts it to the
 * field's type, failing on a missing or wrongly typed view. unbind clears the fields and the click
 * listener and may run only once.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public class CourseArrangementCalenderFragment_ViewBinding implements Unbinder {
  private CourseArrangementCalenderFragment target;

  private View tvTodayView;

  public CourseArrangementCalenderFragment_ViewBinding(final CourseArrangementCalenderFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_today, "field 'tvToday' and method 'onViewClicked'");
    target.tvToday = Utils.castView(view, R.id.tv_today, "field 'tvToday'", TextView.class);
    tvTodayView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvYearMonth = Utils.findRequiredViewAsType(source, R.id.tv_year_month, "field 'tvYearMonth'", TextView.class);
    target.calendarViewCourse = Utils.findRequiredViewAsType(source, R.id.calendar_view_course, "field 'calendarViewCourse'", CalendarView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.calendarLayoutCourse = Utils.findRequiredViewAsType(source, R.id.calendar_layout_course, "field 'calendarLayoutCourse'", CalendarLayout.class);
  }

  @Override
  public void unbind() {
    CourseArrangementCalenderFragment target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToday = null;
    target.tvYearMonth = null;
    target.calendarViewCourse = null;
    target.rv = null;
    target.calendarLayoutCourse = null;

    // The button is kept separately so its listener can be removed after the fragment's fields
    // have been cleared.
    tvTodayView.setOnClickListener(null);
    tvTodayView = null;
  }
}
