/*
 * Binds the ThirdGradeAdapter.ViewHolder container, name text and divider fields to views in the
 * item view. unbind nulls all three and throws if it is called again.
 */
package com.solbeza.solbeza_android.mvp.view.course.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class ThirdGradeAdapter$ViewHolder_ViewBinding implements Unbinder {

    private ThirdGradeAdapter.ViewHolder target;

    public ThirdGradeAdapter$ViewHolder_ViewBinding(ThirdGradeAdapter.ViewHolder target, View source) {
        this.target = target;

        target.llGradeType = Utils.findRequiredViewAsType(source, R.id.ll_grade_type, "field 'llGradeType'",
                LinearLayout.class);
        target.tvGradeType = Utils.findRequiredViewAsType(source, R.id.tv_grade_type, "field 'tvGradeType'",
                TextView.class);
        // The divider is typed as plain View, so findRequiredView needs no cast check. The lookup
        // still fails if the id is absent.
        target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    }

    @Override
    public void unbind() {
        ThirdGradeAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llGradeType = null;
        target.tvGradeType = null;
        target.viewDivider = null;
    }
}
