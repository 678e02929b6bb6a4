/*
 * Binds the three view fields of a SelectCourseAdapter.ViewHolder to children of its item view,
 * and clears them again. The constructor looks up each view by id and casts it to the field's
 * type. unbind nulls the fields and can run only once per binding object.
 */
package com.solbeza.solbeza_android.mvp.view.course.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class SelectCourseAdapter$ViewHolder_ViewBinding implements Unbinder {

    private SelectCourseAdapter.ViewHolder target;

    public SelectCourseAdapter$ViewHolder_ViewBinding(SelectCourseAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvStageNum = Utils.findRequiredViewAsType(source, R.id.tv_stage_num, "field 'tvStageNum'",
                TextView.class);
        target.tvCourseDate = Utils.findRequiredViewAsType(source, R.id.tv_course_date, "field 'tvCourseDate'",
                TextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'",
                LinearLayout.class);
    }

    @Override
    public void unbind() {
        SelectCourseAdapter.ViewHolder target = this.target;
        // Clearing target before the fields means a second unbind call finds null and throws,
        // rather than touching a holder that was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStageNum = null;
        target.tvCourseDate = null;
        target.llContent = null;
    }
}
