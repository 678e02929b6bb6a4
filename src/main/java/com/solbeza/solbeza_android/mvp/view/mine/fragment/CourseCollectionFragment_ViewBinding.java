/*
 * Looks up three views of the collection fragment's layout by id and stores them in the fragment's
 * fields when the binding is built, then sets them back to null on unbind.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CourseCollectionFragment_ViewBinding implements Unbinder {
  private CourseCollectionFragment target;

  public CourseCollectionFragment_ViewBinding(CourseCollectionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used in that error message.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.srvCourse = Utils.findRequiredViewAsType(source, R.id.srv_course, "field 'srvCourse'", SwipeRecyclerView.class);
    target.llNull = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'llNull'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseCollectionFragment target = this.target;
    // target is cleared below, so a second unbind call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.srvCourse = null;
    target.llNull = null;
  }
}
