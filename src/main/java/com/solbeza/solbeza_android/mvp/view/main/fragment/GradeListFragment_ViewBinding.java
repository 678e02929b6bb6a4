/*
 * ButterKnife binding for GradeListFragment. The constructor looks up rv_grade_list in the
 * inflated view and assigns it to rvGradeList, failing if it is absent or not a RecyclerView.
 * unbind clears that field and may run only once.
 */
package com.solbeza.solbeza_android.mvp.view.main.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class GradeListFragment_ViewBinding implements Unbinder {
  private GradeListFragment target;

  @UiThread
  public GradeListFragment_ViewBinding(GradeListFragment target, View source) {
    this.target = target;

    target.rvGradeList = Utils.findRequiredViewAsType(source, R.id.rv_grade_list, "field 'rvGradeList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GradeListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGradeList = null;
  }
}
