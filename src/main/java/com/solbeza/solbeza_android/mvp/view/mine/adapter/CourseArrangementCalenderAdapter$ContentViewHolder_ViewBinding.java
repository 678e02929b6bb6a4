/*
 * Connects a content row's view fields to the matching child views inside the row, found by id,
 * and later clears them. The constructor fills each field of the holder from the supplied root
 * view. unbind nulls the same twelve fields and drops the holder reference, so a binding can be
 * cleared only once.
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

public class CourseArrangementCalenderAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets this to null, which marks the binding as
   * already cleared.
   */
  private CourseArrangementCalenderAdapter.ContentViewHolder target;

  /**
   * Each lookup searches source by id and casts the result to the declared widget type. A missing
   * id or a wrong type makes ButterKnife throw IllegalStateException, and the quoted description
   * names the field in that message.
   */
  @UiThread
  public CourseArrangementCalenderAdapter$ContentViewHolder_ViewBinding(
      CourseArrangementCalenderAdapter.ContentViewHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tvTeacher'", TextView.class);
    target.llTeacherName = Utils.findRequiredViewAsType(source, R.id.ll_teacher_name, "field 'llTeacherName'", LinearLayout.class);
    target.llClassGrade = Utils.findRequiredViewAsType(source, R.id.ll_class_grade, "field 'llClassGrade'", LinearLayout.class);
    target.tvClassTypeSub = Utils.findRequiredViewAsType(source, R.id.tv_class_type_sub, "field 'tvClassTypeSub'", TextView.class);
    target.tvGradeName = Utils.findRequiredViewAsType(source, R.id.tv_grade_name, "field 'tvGradeName'", TextView.class);
    target.tvViewText = Utils.findRequiredViewAsType(source, R.id.tv_view_text, "field 'tvViewText'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tvStageNum = Utils.findRequiredViewAsType(source, R.id.tv_stage_num, "field 'tvStageNum'", TextView.class);
    target.tvExchangeFlag = Utils.findRequiredViewAsType(source, R.id.tv_exchange_flag, "field 'tvExchangeFlag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseArrangementCalenderAdapter.ContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind call reaches the null check above and throws
    // instead of clearing twice.
    this.target = null;

    // Nulling the view fields makes the holder release its references to the row's views.
    target.tvTime = null;
    target.tvSchoolName = null;
    target.tvClassName = null;
    target.tvTeacher = null;
    target.llTeacherName = null;
    target.llClassGrade = null;
    target.tvClassTypeSub = null;
    target.tvGradeName = null;
    target.tvViewText = null;
    target.llItem = null;
    target.tvStageNum = null;
    target.tvExchangeFlag = null;
  }
}
