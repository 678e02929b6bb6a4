/*
 * Does the same id lookup and clearing for the header row's three views: the date text, the
 * question row and the empty-state view, which is kept as a plain View without a type cast.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class CourseArrangementCalenderAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private CourseArrangementCalenderAdapter.HeaderViewHolder target;

  @UiThread
  public CourseArrangementCalenderAdapter$HeaderViewHolder_ViewBinding(
      CourseArrangementCalenderAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.tvMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'tvMonthDay'", TextView.class);
    target.llQuestion = Utils.findRequiredViewAsType(source, R.id.ll_question, "field 'llQuestion'", LinearLayout.class);
    // findRequiredView returns the view untyped, to match the View field, and still throws if the
    // id is absent.
    target.rlNull = Utils.findRequiredView(source, R.id.rl_null, "field 'rlNull'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseArrangementCalenderAdapter.HeaderViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonthDay = null;
    target.llQuestion = null;
    target.rlNull = null;
  }
}
