/*
 * Binds the fragment's rvCourse field to the rv_course view of the inflated layout and clears that
 * field again on unbind.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class HomePageOnlineCourseFragment_ViewBinding implements Unbinder {
  private HomePageOnlineCourseFragment target;

  public HomePageOnlineCourseFragment_ViewBinding(HomePageOnlineCourseFragment target,
      View source) {
    this.target = target;

    // Throws if source lacks rv_course or that view is not a RecyclerView.
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomePageOnlineCourseFragment target = this.target;
    // A second unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCourse = null;
  }
}
