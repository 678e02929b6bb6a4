/*
 * Connects the header row of the course list to MoneyOffSwitchViewHolder for ButterKnife, filling
 * four view fields in the constructor and clearing them in unbind, which may run only once.
 */
package com.solbeza.solbeza_android.mvp.view.course.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerex.view.RollTextView;
import com.solbeza.solbeza_android.R;

public class CourseSelectionListAdapter$MoneyOffSwitchViewHolder_ViewBinding implements Unbinder {
  private CourseSelectionListAdapter.MoneyOffSwitchViewHolder target;

  @UiThread
  public CourseSelectionListAdapter$MoneyOffSwitchViewHolder_ViewBinding(
      CourseSelectionListAdapter.MoneyOffSwitchViewHolder target, View source) {
    this.target = target;

    target.ivMoneyOff = Utils.findRequiredViewAsType(source, R.id.iv_money_off, "field 'ivMoneyOff'", ImageView.class);
    // tvMoneyOff must be a RollTextView, because the adapter calls RollTextView methods on it.
    target.tvMoneyOff = Utils.findRequiredViewAsType(source, R.id.tv_money_off, "field 'tvMoneyOff'", RollTextView.class);
    // These two views use findRequiredView with no type check, because the adapter only attaches
    // click listeners to them.
    target.viewMoneyOff = Utils.findRequiredView(source, R.id.view_money_off, "field 'viewMoneyOff'");
    target.viewMoneyOffDetails = Utils.findRequiredView(source, R.id.view_money_off_details, "field 'viewMoneyOffDetails'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseSelectionListAdapter.MoneyOffSwitchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMoneyOff = null;
    target.tvMoneyOff = null;
    target.viewMoneyOff = null;
    target.viewMoneyOffDetails = null;
  }
}
