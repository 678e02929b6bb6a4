/*
 * Finds the five child views of a TeacherAdapter teacher row inside the row's item view and
 * assigns them to the holder's fields, and unbind releases them again. The constructor has to run
 * before the adapter binds data, because bindTeacherViewHolder reads these fields directly.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class TeacherAdapter$TeacherViewHolder_ViewBinding implements Unbinder {
  private TeacherAdapter.TeacherViewHolder target;

  public TeacherAdapter$TeacherViewHolder_ViewBinding(TeacherAdapter.TeacherViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is missing from the
    // inflated layout or the view has a different type.
    target.ivTeacher = Utils.findRequiredViewAsType(source, R.id.iv_teacher, "field 'ivTeacher'", ImageView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvTeacherIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_teacher_introduction, "field 'tvTeacherIntroduction'", TextView.class);
    target.llTeacherItem = Utils.findRequiredViewAsType(source, R.id.ll_teacher_item, "field 'llTeacherItem'", LinearLayout.class);
    target.rvTeacherLabel = Utils.findRequiredViewAsType(source, R.id.rv_teacher_label, "field 'rvTeacherLabel'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TeacherAdapter.TeacherViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields means any later unbind hits the check above and
    // throws.
    this.target = null;

    target.ivTeacher = null;
    target.tvTeacherName = null;
    target.tvTeacherIntroduction = null;
    target.llTeacherItem = null;
    target.rvTeacherLabel = null;
  }
}
