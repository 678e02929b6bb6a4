/*
 * Finds the five views of a timetable grid cell in the cell's root view and stores them in
 * CourseArrangementListInnerAdapter.ViewHolder's fields, then clears them again in unbind. Each
 * lookup throws if the id is missing or the view has another class, so every holder field is set
 * before the adapter binds it.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class CourseArrangementListInnerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseArrangementListInnerAdapter.ViewHolder target;

  public CourseArrangementListInnerAdapter$ViewHolder_ViewBinding(
      CourseArrangementListInnerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBeginDate = Utils.findRequiredViewAsType(source, R.id.tv_begin_date, "field 'tvBeginDate'", TextView.class);
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    target.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'", ConstraintLayout.class);
    target.tvExchangeFlag = Utils.findRequiredViewAsType(source, R.id.tv_exchange_flag, "field 'tvExchangeFlag'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseArrangementListInnerAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first already cleared the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvBeginDate = null;
    target.tvBeginTime = null;
    target.clItem = null;
    target.tvExchangeFlag = null;
  }
}
