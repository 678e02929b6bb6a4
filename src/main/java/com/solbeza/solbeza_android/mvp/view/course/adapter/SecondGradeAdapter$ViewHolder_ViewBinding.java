/*
 * Connects the container and the text of a second-level grade row holder to views in the inflated
 * layout, and releases them on unbind.
 */
package com.solbeza.solbeza_android.mvp.view.course.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class SecondGradeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SecondGradeAdapter.ViewHolder target;

  @UiThread
  public SecondGradeAdapter$ViewHolder_ViewBinding(SecondGradeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the id is absent or the view has a
    // different type. Clearing the bindings twice throws IllegalStateException.
    target.llGradeType = Utils.findRequiredViewAsType(source, R.id.ll_grade_type, "field 'llGradeType'", LinearLayout.class);
    target.tvGradeType = Utils.findRequiredViewAsType(source, R.id.tv_grade_type, "field 'tvGradeType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondGradeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llGradeType = null;
    target.tvGradeType = null;
  }
}
