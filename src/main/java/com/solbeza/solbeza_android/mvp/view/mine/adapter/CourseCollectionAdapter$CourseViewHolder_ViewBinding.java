/*
 * Looks up each annotated view of a CourseCollectionAdapter.CourseViewHolder inside the inflated
 * row and stores it in the matching holder field, then clears those fields again on unbind. The
 * constructor does every lookup at once against the row view, and unbind undoes them. The object
 * keeps only the holder reference, which also shows whether the bindings are still live. The field
 * list here must stay in step with the holder's @BindView fields and the layout ids.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerex.view.support.CircleImageView;
import com.solbeza.solbeza_android.R;

public class CourseCollectionAdapter$CourseViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled; unbind sets this to null, so null means the bindings were
     * already cleared.
     */
    private CourseCollectionAdapter.CourseViewHolder target;

    /**
     * Runs every lookup eagerly, so the holder's fields are usable as soon as this returns.
     */
    public CourseCollectionAdapter$CourseViewHolder_ViewBinding(CourseCollectionAdapter.CourseViewHolder target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws if the id is missing from the row or the
        // view is not of the given class; the quoted field name goes into that error message.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.tvCourseStatus = Utils.findRequiredViewAsType(source, R.id.tv_course_status, "field 'tvCourseStatus'", TextView.class);
        target.ivCourse = Utils.findRequiredViewAsType(source, R.id.iv_course, "field 'ivCourse'", ImageView.class);
        target.tvClassType = Utils.findRequiredViewAsType(source, R.id.tv_class_type, "field 'tvClassType'", TextView.class);
        target.tvVerticalClassName = Utils.findRequiredViewAsType(source, R.id.tv_vertical_class_name, "field 'tvVerticalClassName'", TextView.class);
        target.tvVerticalClassPresentation = Utils.findRequiredViewAsType(source, R.id.tv_vertical_class_presentation, "field 'tvVerticalClassPresentation'", TextView.class);
        target.tvVerticalClassPrice = Utils.findRequiredViewAsType(source, R.id.tv_vertical_class_price, "field 'tvVerticalClassPrice'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.llSchoolName = Utils.findRequiredViewAsType(source, R.id.ll_school_name, "field 'llSchoolName'", LinearLayout.class);
        target.tvCampusDistance = Utils.findRequiredViewAsType(source, R.id.tv_campus_distance, "field 'tvCampusDistance'", TextView.class);
        target.tvClassBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_class_begin_time, "field 'tvClassBeginTime'", TextView.class);
        target.llClassTime = Utils.findRequiredViewAsType(source, R.id.ll_class_time, "field 'llClassTime'", LinearLayout.class);
        target.tvMoneyOffAmount = Utils.findRequiredViewAsType(source, R.id.tv_money_off_amount, "field 'tvMoneyOffAmount'", TextView.class);
        target.tvTagOfClassType = Utils.findRequiredViewAsType(source, R.id.tv_tag_of_class_type, "field 'tvTagOfClassType'", TextView.class);
        target.rlTagOfClassType = Utils.findRequiredViewAsType(source, R.id.rl_tag_of_class_type, "field 'rlTagOfClassType'", RelativeLayout.class);
        target.llNoMoreDataTips = Utils.findRequiredViewAsType(source, R.id.ll_no_more_data_tips, "field 'llNoMoreDataTips'", LinearLayout.class);
        // The teacher avatar is looked up as CircleImageView, so the layout must use that class
        // for this id.
        target.ivTeacherHeader = Utils.findRequiredViewAsType(source, R.id.iv_teacher_header, "field 'ivTeacherHeader'", CircleImageView.class);
        target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is cleared, so the holder can still be reached below.
        CourseCollectionAdapter.CourseViewHolder target = this.target;
        // A second unbind call fails here rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled, so the holder no longer references the
        // row's views.
        target.tvTime = null;
        target.tvLocation = null;
        target.tvCourseStatus = null;
        target.ivCourse = null;
        target.tvClassType = null;
        target.tvVerticalClassName = null;
        target.tvVerticalClassPresentation = null;
        target.tvVerticalClassPrice = null;
        target.llContent = null;
        target.llSchoolName = null;
        target.tvCampusDistance = null;
        target.tvClassBeginTime = null;
        target.llClassTime = null;
        target.tvMoneyOffAmount = null;
        target.tvTagOfClassType = null;
        target.rlTagOfClassType = null;
        target.llNoMoreDataTips = null;
        target.ivTeacherHeader = null;
        target.tvTeacherName = null;
    }
}
