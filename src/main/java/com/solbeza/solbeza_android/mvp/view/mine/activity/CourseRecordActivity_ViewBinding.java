/*
 * Looks up the views of CourseRecordActivity's layout by id, casts each one to the widget type its
 * field expects, and stores it in the activity. The today label and the back container also get
 * debounced click listeners that pass the tapped view to the activity's onViewClicked. Those two
 * views are also held in fields of this class so that unbind can detach their listeners after it
 * has nulled the activity's fields. Every lookup is required: a missing id or a wrong widget type
 * throws while the binding is being built.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.solbeza.solbeza_android.R;

/**
 * Binds the title bar, the month line, the calendar and the session list of CourseRecordActivity
 * and routes back and today clicks to onViewClicked; unbind reverses it.
 */
public class CourseRecordActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until the first unbind, and null
   * after that marks the binding as spent.
   */
  private CourseRecordActivity target;

  /**
   * Same view as target.tvToday, held separately because unbind nulls the activity's field before
   * it removes this listener.
   */
  private View tvTodayClickView;

  private View llBackClickView;

  @UiThread
  public CourseRecordActivity_ViewBinding(CourseRecordActivity target) {
    // Searches from the window's decor view, so ids anywhere in the activity's content are found.
    // Call it only after the content view is set, or the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseRecordActivity_ViewBinding(final CourseRecordActivity target, View source) {
    this.target = target;

    // Holds the untyped view of each clickable id, so the listener is attached to exactly the view
    // that was found and cast.
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.calendarLayoutCourse = Utils.findRequiredViewAsType(source, R.id.calendar_layout_course, "field 'calendarLayoutCourse'", CalendarLayout.class);
    target.calendarViewCourse = Utils.findRequiredViewAsType(source, R.id.calendar_view_course, "field 'calendarViewCourse'", CalendarView.class);
    // The description string is used only in the exception message if R.id.tv_today is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.tv_today, "field 'tvToday' and method 'onViewClicked'");
    target.tvToday = Utils.castView(view, R.id.tv_today, "field 'tvToday'", TextView.class);
    tvTodayClickView = view;
    // Because the listener is debouncing, a click is ignored while an earlier debounced click's
    // re-enable is still pending on the main thread, so a quick double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same method with the tapped view, so onViewClicked has to tell
        // today and back apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvYearMonth = Utils.findRequiredViewAsType(source, R.id.tv_year_month, "field 'tvYearMonth'", TextView.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llTitleLeft = Utils.findRequiredViewAsType(source, R.id.ll_title_left, "field 'llTitleLeft'", LinearLayout.class);
    target.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    target.llTitleName = Utils.findRequiredViewAsType(source, R.id.ll_title_name, "field 'llTitleName'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.llTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_title_right, "field 'llTitleRight'", LinearLayout.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseRecordActivity target = this.target;
    // A second unbind fails fast here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field writes below, so any later unbind call trips the check above.
    this.target = null;

    target.recyclerView = null;
    target.calendarLayoutCourse = null;
    target.calendarViewCourse = null;
    target.tvToday = null;
    target.tvYearMonth = null;
    target.rlTitleBar = null;
    target.rootView = null;
    target.ivBack = null;
    target.llTitleLeft = null;
    target.tvTitleLeft = null;
    target.llTitleName = null;
    target.tvTitleName = null;
    target.llTitleRight = null;
    target.tvTitleRight = null;
    target.llBack = null;
    target.llTitleBar = null;

    // Listeners are removed through the fields kept here, because the activity's fields are
    // already null. The anonymous listeners capture target, so leaving them attached would keep
    // the activity reachable from its views.
    tvTodayClickView.setOnClickListener(null);
    tvTodayClickView = null;
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
  }
}
