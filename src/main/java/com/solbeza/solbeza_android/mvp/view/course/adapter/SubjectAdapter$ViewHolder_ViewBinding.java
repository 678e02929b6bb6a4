/*
 * Binds the row container and subject-name fields of SubjectAdapter.ViewHolder to the ll_subject
 * and tv_subject_name views, and releases them on unbind.
 */
package com.solbeza.solbeza_android.mvp.view.course.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class SubjectAdapter$ViewHolder_ViewBinding implements Unbinder {

    private SubjectAdapter.ViewHolder target;

    public SubjectAdapter$ViewHolder_ViewBinding(SubjectAdapter.ViewHolder target, View source) {
        this.target = target;

        target.llChooseSubject = Utils.findRequiredViewAsType(source, R.id.ll_subject, "field 'llChooseSubject'",
                LinearLayout.class);
        target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_subject_name, "field 'tvSubjectName'",
                TextView.class);
    }

    @Override
    public void unbind() {
        SubjectAdapter.ViewHolder target = this.target;
        // Nulling target first makes unbind single-use, so any later call throws instead of
        // clearing a released holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llChooseSubject = null;
        target.tvSubjectName = null;
    }
}
