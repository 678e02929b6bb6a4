/*
 * Binds the single rv_class_type view into ClassTypeFragment and clears it on unbind. A missing or
 * mistyped view throws during binding, and a second unbind throws IllegalStateException because
 * target is cleared first.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class ClassTypeFragment_ViewBinding implements Unbinder {
  private ClassTypeFragment target;

  public ClassTypeFragment_ViewBinding(ClassTypeFragment target, View source) {
    this.target = target;

    target.rvClassType = Utils.findRequiredViewAsType(source, R.id.rv_class_type, "field 'rvClassType'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvClassType = null;
  }
}
