/*
 * Wires SelectCourseDialogFragment to its inflated layout. The constructor finds each required
 * view by id, assigns it to the matching fragment field, and routes clicks on the close icon and
 * the sign-up view to onViewClicked through DebouncingOnClickListener. unbind reverses this by
 * nulling the fields and removing both listeners, and it may run only once.
 */
package com.solbeza.solbeza_android.mvp.view.course.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerex.view.MaxHeightRecyclerView;
import com.solbeza.solbeza_android.R;

public class SelectCourseDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SelectCourseDialogFragment target;

  /**
   * Kept so that unbind can detach the click listener later.
   */
  private View ivClosedView;

  private View tvSignUpView;

  public SelectCourseDialogFragment_ViewBinding(SelectCourseDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the message names the
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_closed, "field 'ivClosed' and method 'onViewClicked'");
    target.ivClosed = Utils.castView(view, R.id.iv_closed, "field 'ivClosed'", ImageView.class);
    ivClosedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in one step.
    target.tvPriceRange = Utils.findRequiredViewAsType(source, R.id.tv_price_range, "field 'tvPriceRange'", TextView.class);
    target.tvSelectTip = Utils.findRequiredViewAsType(source, R.id.tv_select_tip, "field 'tvSelectTip'", TextView.class);
    target.tvRemainderNum = Utils.findRequiredViewAsType(source, R.id.tv_remainder_num, "field 'tvRemainderNum'", TextView.class);
    target.mrvCourse = Utils.findRequiredViewAsType(source, R.id.mrv_course, "field 'mrvCourse'", MaxHeightRecyclerView.class);
    target.tvRemainderCourseCount = Utils.findRequiredViewAsType(source, R.id.tv_remainder_course_count, "field 'tvRemainderCourseCount'", TextView.class);
    target.mrvCourseTimetable = Utils.findRequiredViewAsType(source, R.id.mrv_course_timetable, "field 'mrvCourseTimetable'", MaxHeightRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_up, "field 'tvSignUp' and method 'onViewClicked'");
    target.tvSignUp = Utils.castView(view, R.id.tv_sign_up, "field 'tvSignUp'", TextView.class);
    tvSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectCourseDialogFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClosed = null;
    target.tvPriceRange = null;
    target.tvSelectTip = null;
    target.tvRemainderNum = null;
    target.mrvCourse = null;
    target.tvRemainderCourseCount = null;
    target.mrvCourseTimetable = null;
    target.tvSignUp = null;

    // Removing the listeners drops their references to the fragment.
    ivClosedView.setOnClickListener(null);
    ivClosedView = null;
    tvSignUpView.setOnClickListener(null);
    tvSignUpView = null;
  }
}
