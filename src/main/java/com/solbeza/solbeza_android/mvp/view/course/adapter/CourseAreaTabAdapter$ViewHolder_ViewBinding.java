/*
 * Connects a CourseAreaTabAdapter.ViewHolder to the views of its tab item layout. The constructor
 * looks up each view by ID in the source view and stores it in the holder's matching field. unbind
 * later sets those fields back to null, so it must follow construction and may run only once.
 */
package com.solbeza.solbeza_android.mvp.view.course.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class CourseAreaTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets this to null, which is how a second unbind call is detected
   * and rejected.
   */
  private CourseAreaTabAdapter.ViewHolder target;

  @UiThread
  public CourseAreaTabAdapter$ViewHolder_ViewBinding(CourseAreaTabAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
    target.viewTitle = Utils.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
    target.viewTitleBottom = Utils.findRequiredView(source, R.id.view_title_bottom, "field 'viewTitleBottom'");
    target.llTabItem = Utils.findRequiredViewAsType(source, R.id.ll_tab_item, "field 'llTabItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseAreaTabAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabTitle = null;
    target.viewTitle = null;
    target.viewTitleBottom = null;
    target.llTabItem = null;
  }
}
