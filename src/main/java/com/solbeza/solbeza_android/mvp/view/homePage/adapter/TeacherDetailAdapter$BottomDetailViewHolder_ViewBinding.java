/*
 * Connects each view field of a BottomDetailViewHolder to its view in the layout, and later clears
 * those fields. The constructor looks up all ten fields in the source view and checks each one's
 * type. The holder keeps those references until unbind runs. unbind works only once: the first
 * call drops the target, and a second call throws.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerex.view.support.LabelsView;
import com.lorlerex.view.support.RoundImageView;
import com.solbeza.solbeza_android.R;

public class TeacherDetailAdapter$BottomDetailViewHolder_ViewBinding implements Unbinder {
  private TeacherDetailAdapter.BottomDetailViewHolder target;

  public TeacherDetailAdapter$BottomDetailViewHolder_ViewBinding(
      TeacherDetailAdapter.BottomDetailViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the ID is absent from source or the
    // view has another type. A layout missing any of these IDs therefore cannot be bound.
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvTeacherIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_teacher_introduction, "field 'tvTeacherIntroduction'", TextView.class);
    target.labelsView = Utils.findRequiredViewAsType(source, R.id.labels_teacher, "field 'labelsView'", LabelsView.class);
    target.tvTeacherIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_teacher_introduce, "field 'tvTeacherIntroduce'", TextView.class);
    target.tvTeacherFeature = Utils.findRequiredViewAsType(source, R.id.tv_teacher_feature, "field 'tvTeacherFeature'", TextView.class);
    target.rivTeacher = Utils.findRequiredViewAsType(source, R.id.riv_teacher, "field 'rivTeacher'", RoundImageView.class);
    target.tvTeacherMotto = Utils.findRequiredViewAsType(source, R.id.tv_teacher_motto, "field 'tvTeacherMotto'", TextView.class);
    target.llTeacherMotto = Utils.findRequiredViewAsType(source, R.id.ll_teacher_motto, "field 'llTeacherMotto'", LinearLayout.class);
    target.llTeacherIntroduce = Utils.findRequiredViewAsType(source, R.id.ll_teacher_introduce, "field 'llTeacherIntroduce'", LinearLayout.class);
    target.llTeacherFeature = Utils.findRequiredViewAsType(source, R.id.ll_teacher_feature, "field 'llTeacherFeature'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TeacherDetailAdapter.BottomDetailViewHolder target = this.target;
    // The target is cleared before the fields so this binding cannot be reused. A second call
    // finds null and throws instead of touching a holder it no longer refers to.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTeacherName = null;
    target.tvTeacherIntroduction = null;
    target.labelsView = null;
    target.tvTeacherIntroduce = null;
    target.tvTeacherFeature = null;
    target.rivTeacher = null;
    target.tvTeacherMotto = null;
    target.llTeacherMotto = null;
    target.llTeacherIntroduce = null;
    target.llTeacherFeature = null;
  }
}
