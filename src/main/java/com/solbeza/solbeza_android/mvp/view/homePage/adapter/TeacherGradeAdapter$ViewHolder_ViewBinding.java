/*
 * Wires a TeacherGradeAdapter.ViewHolder's three view fields to views found by id in its item
 * layout, and clears them again on unbind. The holder's ButterKnife.bind call creates this
 * binding, and unbind may run only once.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class TeacherGradeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeacherGradeAdapter.ViewHolder target;

  public TeacherGradeAdapter$ViewHolder_ViewBinding(TeacherGradeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llGradeType = Utils.findRequiredViewAsType(source, R.id.ll_grade_type, "field 'llGradeType'", LinearLayout.class);
    target.tvGradeType = Utils.findRequiredViewAsType(source, R.id.tv_grade_type, "field 'tvGradeType'", TextView.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
  }

  @Override
  public void unbind() {
    TeacherGradeAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here rather than nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llGradeType = null;
    target.tvGradeType = null;
    target.viewDivider = null;
  }
}
