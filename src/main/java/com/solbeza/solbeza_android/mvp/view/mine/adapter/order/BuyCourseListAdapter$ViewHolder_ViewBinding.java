/*
 * Binds the sixteen view fields of a BuyCourseListAdapter.ViewHolder to views found by id in its
 * item view, and clears them again on unbind. The constructor fills every field at once through
 * ButterKnife's required-view lookup, so a missing or wrongly typed view fails at bind time rather
 * than on first use. unbind may run only once: it drops the holder reference first, so a second
 * call finds null and throws.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerex.view.RoundShadowLayout;
import com.solbeza.solbeza_android.R;

public class BuyCourseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; a null value marks the bindings as already cleared.
   */
  private BuyCourseListAdapter.ViewHolder target;

  /**
   * Called from the holder's constructor through ButterKnife.bind. Here source is the inflated
   * item_buy_course_list_external root, so each id below must exist in that layout.
   */
  public BuyCourseListAdapter$ViewHolder_ViewBinding(BuyCourseListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted text names the field in that error.
    target.ivChooseGroup = Utils.findRequiredViewAsType(source, R.id.iv_choose_group, "field 'ivChooseGroup'", ImageView.class);
    target.llChooseGroup = Utils.findRequiredViewAsType(source, R.id.ll_choose_group, "field 'llChooseGroup'", LinearLayout.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.llMoneyOffDetailShow = Utils.findRequiredViewAsType(source, R.id.ll_money_off_detail_show, "field 'llMoneyOffDetailShow'", LinearLayout.class);
    target.llGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'llGroup'", LinearLayout.class);
    target.ivChooseUnavailableGroup = Utils.findRequiredViewAsType(source, R.id.iv_choose_unavailable_group, "field 'ivChooseUnavailableGroup'", ImageView.class);
    target.llChooseUnavailableGroup = Utils.findRequiredViewAsType(source, R.id.ll_choose_unavailable_group, "field 'llChooseUnavailableGroup'", LinearLayout.class);
    target.tvClearUnavailableCourse = Utils.findRequiredViewAsType(source, R.id.tv_clear_unavailable_course, "field 'tvClearUnavailableCourse'", TextView.class);
    target.llUnavailableGroup = Utils.findRequiredViewAsType(source, R.id.ll_unavailable_group, "field 'llUnavailableGroup'", LinearLayout.class);
    target.ivChooseExperienceCourseGroup = Utils.findRequiredViewAsType(source, R.id.iv_choose_experience_course_group, "field 'ivChooseExperienceCourseGroup'", ImageView.class);
    target.llChooseExperienceCourseGroup = Utils.findRequiredViewAsType(source, R.id.ll_choose_experience_course_group, "field 'llChooseExperienceCourseGroup'", LinearLayout.class);
    target.llExperienceCourseGroup = Utils.findRequiredViewAsType(source, R.id.ll_experience_course_group, "field 'llExperienceCourseGroup'", LinearLayout.class);
    target.llCourseList = Utils.findRequiredViewAsType(source, R.id.ll_course_list, "field 'llCourseList'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.rslContent = Utils.findRequiredViewAsType(source, R.id.rsl_content, "field 'rslContent'", RoundShadowLayout.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The reference is read into a local and the field is nulled before the holder's views are
    // cleared, so a repeated call reaches the throw instead of clearing twice.
    BuyCourseListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the holder outlive its views without keeping them reachable.
    target.ivChooseGroup = null;
    target.llChooseGroup = null;
    target.tvGroupName = null;
    target.llMoneyOffDetailShow = null;
    target.llGroup = null;
    target.ivChooseUnavailableGroup = null;
    target.llChooseUnavailableGroup = null;
    target.tvClearUnavailableCourse = null;
    target.llUnavailableGroup = null;
    target.ivChooseExperienceCourseGroup = null;
    target.llChooseExperienceCourseGroup = null;
    target.llExperienceCourseGroup = null;
    target.llCourseList = null;
    target.llContent = null;
    target.rslContent = null;
    target.llItem = null;
  }
}
