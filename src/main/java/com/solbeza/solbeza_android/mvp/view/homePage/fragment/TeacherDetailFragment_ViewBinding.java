/*
 * Connects TeacherDetailFragment's ten view fields to views in its inflated layout and later
 * releases them. The constructor looks up each id in the source view and casts it to the field's
 * type. unbind nulls every field and the stored target, and it may be called only once per
 * binding.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerex.view.support.LabelsView;
import com.lorlerex.view.support.RoundImageView;
import com.solbeza.solbeza_android.R;

public class TeacherDetailFragment_ViewBinding implements Unbinder {
  private TeacherDetailFragment target;

  /**
   * Each Butter Knife required lookup throws if its id is missing from the source view or has a
   * different view type, so the layout must contain all ten ids with matching types.
   */
  @UiThread
  public TeacherDetailFragment_ViewBinding(TeacherDetailFragment target, View source) {
    this.target = target;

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

  /**
   * Drops the fragment's view references so they are not held after the view goes away; a second
   * call throws the IllegalStateException below because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    TeacherDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so that any later call fails the check above instead of
    // touching the fragment again.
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
