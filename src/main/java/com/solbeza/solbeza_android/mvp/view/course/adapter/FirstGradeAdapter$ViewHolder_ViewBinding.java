/*
 * Connects the container and the text of a first-level grade row holder to views found in the
 * inflated row layout, and nulls them on unbind.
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

public class FirstGradeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FirstGradeAdapter.ViewHolder target;

  @UiThread
  public FirstGradeAdapter$ViewHolder_ViewBinding(FirstGradeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type throws at binding time, and the message names the field.
    // unbind throws IllegalStateException if the bindings were already cleared.
    target.llGradeType = Utils.findRequiredViewAsType(source, R.id.ll_grade_type, "field 'llGradeType'", LinearLayout.class);
    target.tvGradeType = Utils.findRequiredViewAsType(source, R.id.tv_grade_type, "field 'tvGradeType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstGradeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llGradeType = null;
    target.tvGradeType = null;
  }
}
