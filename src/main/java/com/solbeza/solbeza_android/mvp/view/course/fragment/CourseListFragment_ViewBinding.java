/*
 * Connects the fragment's four view fields to views found by id in its layout, and clears them
 * again on unbind. Each lookup is required: a missing id or a wrong view type throws, with the
 * quoted field name in the message.
 */
package com.solbeza.solbeza_android.mvp.view.course.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CourseListFragment_ViewBinding implements Unbinder {
  private CourseListFragment target;

  @UiThread
  public CourseListFragment_ViewBinding(CourseListFragment target, View source) {
    this.target = target;

    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
    target.srlPRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_p_refreshLayout, "field 'srlPRefreshLayout'", SmartRefreshLayout.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ImageView.class);
    target.reNull = Utils.findRequiredViewAsType(source, R.id.re_null, "field 'reNull'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseListFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice; nulling the
    // fields drops the references to the destroyed views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCourse = null;
    target.srlPRefreshLayout = null;
    target.ivNull = null;
    target.reNull = null;
  }
}
