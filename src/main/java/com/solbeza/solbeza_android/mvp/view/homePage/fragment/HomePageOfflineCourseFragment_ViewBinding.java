/*
 * Binds rvCourse from the fragment's layout by id and clears it in unbind, which throws if the
 * binding was already cleared; the lookup fails when the view is missing or is not a RecyclerView.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class HomePageOfflineCourseFragment_ViewBinding implements Unbinder {
  private HomePageOfflineCourseFragment target;

  public HomePageOfflineCourseFragment_ViewBinding(HomePageOfflineCourseFragment target,
      View source) {
    this.target = target;

    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomePageOfflineCourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCourse = null;
  }
}
