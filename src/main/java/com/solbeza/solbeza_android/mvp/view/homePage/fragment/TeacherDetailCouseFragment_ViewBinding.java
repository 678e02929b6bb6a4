/*
 * Looks up the fragment's course list, empty-state image and the layout around that image in the
 * inflated view and stores them on the fragment. unbind clears them again and may run only once.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class TeacherDetailCouseFragment_ViewBinding implements Unbinder {
  private TeacherDetailCouseFragment target;

  @UiThread
  public TeacherDetailCouseFragment_ViewBinding(TeacherDetailCouseFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not a RecyclerView; the quoted
    // field name appears in that error message.
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ImageView.class);
    target.reNull = Utils.findRequiredViewAsType(source, R.id.re_null, "field 'reNull'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherDetailCouseFragment target = this.target;
    // A second unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later call trip the check above.
    this.target = null;

    target.rvCourse = null;
    target.ivNull = null;
    target.reNull = null;
  }
}
