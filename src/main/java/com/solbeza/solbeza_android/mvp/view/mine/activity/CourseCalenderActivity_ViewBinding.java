/*
 * Connects CourseCalenderActivity's annotated fields and click handler to views in a layout. The
 * constructor looks up each id in the source view, casts it to the field's type and stores it on
 * the target. ButterKnife's required lookups throw when a view is missing or has the wrong type.
 * The back and today views get debounced click listeners that call onViewClicked. Those two views
 * are kept so unbind can detach the listeners. unbind nulls every field and may be called only
 * once.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public class CourseCalenderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and later uses it to detect a repeated unbind.
   */
  private CourseCalenderActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View llBackView;

  private View tvTodayView;

  @UiThread
  public CourseCalenderActivity_ViewBinding(CourseCalenderActivity target) {
    // Binds against the window's decor view, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseCalenderActivity_ViewBinding(final CourseCalenderActivity target, View source) {
    this.target = target;

    View view;
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The description string names both the field and the method. A lookup failure then reports
    // both users of this view.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // dispatched, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_today, "field 'tvToday' and method 'onViewClicked'");
    target.tvToday = Utils.castView(view, R.id.tv_today, "field 'tvToday'", TextView.class);
    tvTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The remaining fields are plain lookups without listeners.
    target.tvYearMonth = Utils.findRequiredViewAsType(source, R.id.tv_year_month, "field 'tvYearMonth'", TextView.class);
    target.calendarViewCourse = Utils.findRequiredViewAsType(source, R.id.calendar_view_course, "field 'calendarViewCourse'", CalendarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.calendarLayoutCourse = Utils.findRequiredViewAsType(source, R.id.calendar_layout_course, "field 'calendarLayoutCourse'", CalendarLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    target.llTitleLeft = Utils.findRequiredViewAsType(source, R.id.ll_title_left, "field 'llTitleLeft'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.llTitleName = Utils.findRequiredViewAsType(source, R.id.ll_title_name, "field 'llTitleName'", LinearLayout.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.llTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_title_right, "field 'llTitleRight'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCalenderActivity target = this.target;
    // A second unbind fails here instead of silently clearing an already-cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitleBar = null;
    target.ivBack = null;
    target.llBack = null;
    target.tvToday = null;
    target.tvYearMonth = null;
    target.calendarViewCourse = null;
    target.recyclerView = null;
    target.calendarLayoutCourse = null;
    target.rootView = null;
    target.tvTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitleName = null;
    target.llTitleName = null;
    target.tvTitleRight = null;
    target.llTitleRight = null;

    // Listeners are removed after the fields are cleared. The views themselves stay referenced
    // through llBackView and tvTodayView until those are nulled.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvTodayView.setOnClickListener(null);
    tvTodayView = null;
  }
}
