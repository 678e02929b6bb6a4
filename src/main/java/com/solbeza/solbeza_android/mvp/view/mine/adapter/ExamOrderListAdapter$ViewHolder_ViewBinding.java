/*
 * Binds the eleven row views of an exam-booking ViewHolder and releases them later. The
 * constructor finds each view in the inflated row by resource id and stores it in the holder's
 * field: eight text views and three linear layouts. unbind nulls every field again. Each binding
 * can be unbound only once.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class ExamOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ExamOrderListAdapter.ViewHolder target;

    public ExamOrderListAdapter$ViewHolder_ViewBinding(ExamOrderListAdapter.ViewHolder target, View source) {
        this.target = target;

        // If an id is missing from item_subscribed_class, or its view has the wrong class,
        // ButterKnife throws an exception naming the quoted field. The layout must hold all eleven
        // ids.
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvClassStatus = Utils.findRequiredViewAsType(source, R.id.tv_class_status, "field 'tvClassStatus'", TextView.class);
        target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
        target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
        target.llGoToSchool = Utils.findRequiredViewAsType(source, R.id.ll_go_to_school, "field 'llGoToSchool'", LinearLayout.class);
        target.llGoToCourse = Utils.findRequiredViewAsType(source, R.id.ll_go_to_course, "field 'llGoToCourse'", LinearLayout.class);
        target.tvAppointmentTime = Utils.findRequiredViewAsType(source, R.id.tv_appointment_time, "field 'tvAppointmentTime'", TextView.class);
        // llAppointmentTime is bound here, but ExamOrderListAdapter's onBindViewHolder never reads
        // it.
        target.llAppointmentTime = Utils.findRequiredViewAsType(source, R.id.ll_appointment_time, "field 'llAppointmentTime'", LinearLayout.class);
        target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ExamOrderListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a second unbind call fails the null check above
        // and throws rather than clearing again.
        this.target = null;

        target.tvDate = null;
        target.tvClassStatus = null;
        target.tvClassName = null;
        target.tvSchoolName = null;
        target.tvTips = null;
        target.tvAction = null;
        target.llGoToSchool = null;
        target.llGoToCourse = null;
        target.tvAppointmentTime = null;
        target.llAppointmentTime = null;
        target.llTips = null;
    }
}
