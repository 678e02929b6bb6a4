/*
 * Binds the eighteen views of one course list row to the fields of a
 * VerticalCourseAdapter.CourseViewHolder, and clears them again. The constructor looks up each
 * view by id under the row's root view and stores it in the holder. unbind sets every one of those
 * fields back to null and refuses to run a second time.
 */
package com.solbeza.solbeza_android.mvp.view.course.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerex.view.support.CircleImageView;
import com.solbeza.solbeza_android.R;

public class VerticalCourseAdapter$CourseViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled; it becomes null after unbind, which is how a repeated unbind
     * is detected.
     */
    private VerticalCourseAdapter.CourseViewHolder target;

    /**
     * source is the row's root view. Every id below must exist under it, or construction stops at
     * the first missing one.
     */
    public VerticalCourseAdapter$CourseViewHolder_ViewBinding(VerticalCourseAdapter.CourseViewHolder target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType throws, naming the quoted field, when the id is absent or
        // the view is not of the given class. A layout lacking any of these views therefore fails
        // here rather than at first use.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.tvCourseStatus = Utils.findRequiredViewAsType(source, R.id.tv_course_status, "field 'tvCourseStatus'", TextView.class);
        target.ivCourse = Utils.findRequiredViewAsType(source, R.id.iv_course, "field 'ivCourse'", ImageView.class);
        target.tvClassType = Utils.findRequiredViewAsType(source, R.id.tv_class_type, "field 'tvClassType'", TextView.class);
        target.tvVerticalClassName = Utils.findRequiredViewAsType(source, R.id.tv_vertical_class_name, "field 'tvVerticalClassName'", TextView.class);
        target.tvVerticalClassPresentation = Utils.findRequiredViewAsType(source, R.id.tv_vertical_class_presentation, "field 'tvVerticalClassPresentation'", TextView.class);
        target.tvVerticalClassPrice = Utils.findRequiredViewAsType(source, R.id.tv_vertical_class_price, "field 'tvVerticalClassPrice'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.tvCampusDistance = Utils.findRequiredViewAsType(source, R.id.tv_campus_distance, "field 'tvCampusDistance'", TextView.class);
        target.tvClassBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_class_begin_time, "field 'tvClassBeginTime'", TextView.class);
        target.llClassTime = Utils.findRequiredViewAsType(source, R.id.ll_class_time, "field 'llClassTime'", LinearLayout.class);
        target.llSchoolName = Utils.findRequiredViewAsType(source, R.id.ll_school_name, "field 'llSchoolName'", LinearLayout.class);
        target.tvMoneyOffAmount = Utils.findRequiredViewAsType(source, R.id.tv_money_off_amount, "field 'tvMoneyOffAmount'", TextView.class);
        target.tvTagOfClassType = Utils.findRequiredViewAsType(source, R.id.tv_tag_of_class_type, "field 'tvTagOfClassType'", TextView.class);
        target.rlTagOfClassType = Utils.findRequiredViewAsType(source, R.id.rl_tag_of_class_type, "field 'rlTagOfClassType'", RelativeLayout.class);
        target.ivTeacherHeader = Utils.findRequiredViewAsType(source, R.id.iv_teacher_header, "field 'ivTeacherHeader'", CircleImageView.class);
        target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before this.target is cleared, so the holder's fields
        // can still be reached and nulled below.
        VerticalCourseAdapter.CourseViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the holder's references to the row's views.
        target.tvTime = null;
        target.tvLocation = null;
        target.tvCourseStatus = null;
        target.ivCourse = null;
        target.tvClassType = null;
        target.tvVerticalClassName = null;
        target.tvVerticalClassPresentation = null;
        target.tvVerticalClassPrice = null;
        target.llContent = null;
        target.tvCampusDistance = null;
        target.tvClassBeginTime = null;
        target.llClassTime = null;
        target.llSchoolName = null;
        target.tvMoneyOffAmount = null;
        target.tvTagOfClassType = null;
        target.rlTagOfClassType = null;
        target.ivTeacherHeader = null;
        target.tvTeacherName = null;
    }
}
