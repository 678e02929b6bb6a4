/*
 * Connects the seven views of the banner holder to their layout IDs: two tabs, each with an
 * underline view, and the horizontal media list. unbind clears them and can run only once.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class TeacherDetailAdapter$TopBannerViewHolder_ViewBinding implements Unbinder {
  private TeacherDetailAdapter.TopBannerViewHolder target;

  public TeacherDetailAdapter$TopBannerViewHolder_ViewBinding(
      TeacherDetailAdapter.TopBannerViewHolder target, View source) {
    this.target = target;

    target.tvTeacherDetail = Utils.findRequiredViewAsType(source, R.id.tv_teacher_detail, "field 'tvTeacherDetail'", TextView.class);
    // The two underline views are looked up with no type check, as plain View, so any view class
    // works for those IDs.
    target.viewTeacherDetail = Utils.findRequiredView(source, R.id.view_teacher_detail, "field 'viewTeacherDetail'");
    target.llTeacherDetail = Utils.findRequiredViewAsType(source, R.id.ll_teacher_detail, "field 'llTeacherDetail'", LinearLayout.class);
    target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tvCourse'", TextView.class);
    target.viewCourse = Utils.findRequiredView(source, R.id.view_course, "field 'viewCourse'");
    target.llCourse = Utils.findRequiredViewAsType(source, R.id.ll_course, "field 'llCourse'", LinearLayout.class);
    target.rvVideoImage = Utils.findRequiredViewAsType(source, R.id.rv_video_image, "field 'rvVideoImage'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TeacherDetailAdapter.TopBannerViewHolder target = this.target;
    // Dropping the target first makes a repeated unbind throw instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTeacherDetail = null;
    target.viewTeacherDetail = null;
    target.llTeacherDetail = null;
    target.tvCourse = null;
    target.viewCourse = null;
    target.llCourse = null;
    target.rvVideoImage = null;
  }
}
