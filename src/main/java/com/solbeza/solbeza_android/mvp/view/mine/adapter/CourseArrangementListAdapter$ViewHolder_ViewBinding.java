/*
 * Looks up each view of a course plan list row inside the row's root view and stores it in the
 * matching field of CourseArrangementListAdapter.ViewHolder, then clears those fields again on
 * unbind. The constructor does every lookup at once, so all holder fields are filled before any
 * bind call reads them. unbind drops the holder reference and sets each field back to null. The id
 * in each lookup has to agree with the @BindView id on the holder field it fills.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class CourseArrangementListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private CourseArrangementListAdapter.ViewHolder target;

  public CourseArrangementListAdapter$ViewHolder_ViewBinding(
      CourseArrangementListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated row or the view is not of the given
    // class, so a layout that drops or retypes one of these views fails as soon as the holder is
    // created rather than at first use.
    target.tvCourseSchoolName = Utils.findRequiredViewAsType(source,
        R.id.tv_course_school_name, "field 'tvCourseSchoolName'", TextView.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    target.tvGradeName = Utils.findRequiredViewAsType(source, R.id.tv_grade_name, "field 'tvGradeName'", TextView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.llSchoolName = Utils.findRequiredViewAsType(source, R.id.ll_school_name, "field 'llSchoolName'", LinearLayout.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvClassTypeName = Utils.findRequiredViewAsType(source, R.id.tv_class_type_name, "field 'tvClassTypeName'", TextView.class);
    target.tvClassSectionWords = Utils.findRequiredViewAsType(source, R.id.tv_class_section_words, "field 'tvClassSectionWords'", TextView.class);
    target.rvTimeTable = Utils.findRequiredViewAsType(source, R.id.rv_time_table, "field 'rvTimeTable'", RecyclerView.class);
    target.tvStageNum = Utils.findRequiredViewAsType(source, R.id.tv_stage_num, "field 'tvStageNum'", TextView.class);
    target.tvTimetableAction = Utils.findRequiredViewAsType(source, R.id.tv_timetable_action, "field 'tvTimetableAction'", TextView.class);
    target.ivTimetableAction = Utils.findRequiredViewAsType(source, R.id.iv_timetable_action, "field 'ivTimetableAction'", ImageView.class);
    target.llTimetableAction = Utils.findRequiredViewAsType(source, R.id.ll_timetable_action, "field 'llTimetableAction'", LinearLayout.class);
    target.llTimetable = Utils.findRequiredViewAsType(source, R.id.ll_timetable, "field 'llTimetable'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseArrangementListAdapter.ViewHolder target = this.target;
    // A second call finds the reference already cleared by the first and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the holder from keeping the row's views reachable after unbinding.
    target.tvCourseSchoolName = null;
    target.llMore = null;
    target.tvGradeName = null;
    target.tvSchoolName = null;
    target.llSchoolName = null;
    target.tvTeacherName = null;
    target.tvClassTypeName = null;
    target.tvClassSectionWords = null;
    target.rvTimeTable = null;
    target.tvStageNum = null;
    target.tvTimetableAction = null;
    target.ivTimetableAction = null;
    target.llTimetableAction = null;
    target.llTimetable = null;
  }
}
