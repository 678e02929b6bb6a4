/*
 * Finds the four text views of a course-notification row and stores them in
 * CourseNotificationAdapter.ViewHolder, then nulls them on unbind. A missing id or a view that is
 * not a TextView makes the lookup throw, naming the field. unbind works once: after that, target
 * is null and a repeat call throws IllegalStateException.
 */
package com.solbeza.solbeza_android.mvp.view.message.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class CourseNotificationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseNotificationAdapter.ViewHolder target;

  @UiThread
  public CourseNotificationAdapter$ViewHolder_ViewBinding(CourseNotificationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCourseNotificationCount = Utils.findRequiredViewAsType(source, R.id.tv_course_notification_count, "field 'tvCourseNotificationCount'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCourseDate = Utils.findRequiredViewAsType(source, R.id.tv_course_date, "field 'tvCourseDate'", TextView.class);
    target.tvCourseCount = Utils.findRequiredViewAsType(source, R.id.tv_course_count, "field 'tvCourseCount'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseNotificationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseNotificationCount = null;
    target.tvName = null;
    target.tvCourseDate = null;
    target.tvCourseCount = null;
  }
}
