/*
 * Connects the four view fields of a course timetable row holder to views in the inflated row
 * layout, and later releases them. The constructor runs when ButterKnife.bind is called in the
 * holder's constructor. unbind clears the same fields and the stored target, so it works only
 * once.
 */
package com.solbeza.solbeza_android.mvp.view.course.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class CourseTimetableAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseTimetableAdapter.ViewHolder target;

  @UiThread
  public CourseTimetableAdapter$ViewHolder_ViewBinding(CourseTimetableAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id inside source and casts it to the given type. A missing id
    // or a wrong type throws, and the message names the field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBeginDate = Utils.findRequiredViewAsType(source, R.id.tv_begin_date, "field 'tvBeginDate'", TextView.class);
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseTimetableAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvBeginDate = null;
    target.tvBeginTime = null;
    target.rlItem = null;
  }
}
