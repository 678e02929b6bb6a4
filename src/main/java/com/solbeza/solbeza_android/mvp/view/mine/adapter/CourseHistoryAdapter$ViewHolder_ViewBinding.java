/*
 * Binds the six row views of a course-history ViewHolder and releases them later. The constructor
 * finds each view in the inflated row by resource id and stores it in the holder's field. unbind
 * sets those fields back to null. Each binding can be unbound only once.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class CourseHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CourseHistoryAdapter.ViewHolder target;

    public CourseHistoryAdapter$ViewHolder_ViewBinding(CourseHistoryAdapter.ViewHolder target, View source) {
        this.target = target;

        // If an id is missing from the row layout, or its view has the wrong type, ButterKnife
        // throws an exception naming the field in quotes. The row layout must therefore hold all
        // six ids with these view classes.
        target.tvTimeAddress = Utils.findRequiredViewAsType(source, R.id.tv_time_address, "field 'tvTimeAddress'", TextView.class);
        target.tvClassInfo = Utils.findRequiredViewAsType(source, R.id.tv_class_info, "field 'tvClassInfo'", TextView.class);
        target.tvTeacherTime = Utils.findRequiredViewAsType(source, R.id.tv_teacher_time, "field 'tvTeacherTime'", TextView.class);
        target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
        target.tvViewText = Utils.findRequiredViewAsType(source, R.id.tv_view_text, "field 'tvViewText'", TextView.class);
        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CourseHistoryAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a second unbind call fails the null check above
        // and throws, instead of quietly clearing the fields again.
        this.target = null;

        target.tvTimeAddress = null;
        target.tvClassInfo = null;
        target.tvTeacherTime = null;
        target.tvEvaluate = null;
        target.tvViewText = null;
        target.llItem = null;
    }
}
