/*
 * Binds ShiftClassResultActivity's views for ButterKnife. The constructor finds each view by id
 * under a source view, checks its type and stores it in the activity's field. It also gives six of
 * those views a debouncing click listener, and each listener calls the activity's onViewClicked
 * with the clicked view. References to those six views are kept so unbind can remove their
 * listeners. unbind nulls every bound field, detaches each listener and refuses to run twice.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class ShiftClassResultActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only until unbind, which sets it to null and uses that null as its
   * already-unbound marker.
   */
  private ShiftClassResultActivity target;

  /**
   * Each of these six fields holds one view that received a click listener: retry, title-bar right
   * area, return-to-main, course list, continue and the animation image, as assigned in the
   * constructor.
   */
  private View view2131297512;

  private View view2131296485;

  private View view2131298558;

  private View view2131298557;

  private View view2131298733;

  private View view2131296951;

  public ShiftClassResultActivity_ViewBinding(ShiftClassResultActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ShiftClassResultActivity_ViewBinding(final ShiftClassResultActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with an exception naming the field when the id is missing or the
    // view is not of the expected class, so a layout change shows up at bind time.
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    // Views that also take a click are found first, then cast, so the same view can be stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_retry, "field 'tvRetry' and method 'onViewClicked'");
    target.tvRetry = Utils.castView(view, R.id.tv_retry, "field 'tvRetry'", TextView.class);
    view2131298557 = view;
    // The debouncing listener drops a second click that arrives right after the first, so
    // onViewClicked is not called twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    target.llTitleLeft = Utils.findRequiredViewAsType(source, R.id.ll_title_left, "field 'llTitleLeft'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.llTitleName = Utils.findRequiredViewAsType(source, R.id.ll_title_name, "field 'llTitleName'", LinearLayout.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight' and method 'onViewClicked'");
    target.llTitleRight = Utils.castView(view, R.id.ll_title_right, "field 'llTitleRight'", LinearLayout.class);
    view2131297512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return_main_page, "field 'tvReturnMainPage' and method 'onViewClicked'");
    target.tvReturnMainPage = Utils.castView(view, R.id.tv_return_main_page, "field 'tvReturnMainPage'", TextView.class);
    view2131298558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view_course_list, "field 'btnSeeCourseList' and method 'onViewClicked'");
    // The course-list TextView goes into the field named btnSeeCourseList, so field and id names
    // do not match here.
    target.btnSeeCourseList = Utils.castView(view, R.id.tv_view_course_list, "field 'btnSeeCourseList'", TextView.class);
    view2131298733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue_shifting, "field 'btnContinueShifting' and method 'onViewClicked'");
    target.btnContinueShifting = Utils.castView(view, R.id.btn_continue_shifting, "field 'btnContinueShifting'", Button.class);
    view2131296485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    // The animation image gets a click listener, but onViewClicked has no case for its id and
    // ignores the click.
    view = Utils.findRequiredView(source, R.id.iv_animation, "field 'ivAnimation' and method 'onViewClicked'");
    target.ivAnimation = Utils.castView(view, R.id.iv_animation, "field 'ivAnimation'", ImageView.class);
    view2131296951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    ShiftClassResultActivity target = this.target;
    // A second unbind throws instead of failing later on the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the layout's views after unbinding.
    target.tvResult = null;
    target.tvReason = null;
    target.tvRetry = null;
    target.llTitleBar = null;
    target.ivBack = null;
    target.llBack = null;
    target.tvTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitleName = null;
    target.llTitleName = null;
    target.tvTitleRight = null;
    target.llTitleRight = null;
    target.tvReturnMainPage = null;
    target.btnSeeCourseList = null;
    target.btnContinueShifting = null;
    target.rootView = null;
    target.llTop = null;
    target.ivAnimation = null;
    target.tvTips = null;

    // Each listener is removed before its view reference is dropped, so later clicks no longer
    // reach the activity.
    view2131298557.setOnClickListener(null);
    view2131298557 = null;
    view2131297512.setOnClickListener(null);
    view2131297512 = null;
    view2131298558.setOnClickListener(null);
    view2131298558 = null;
    view2131298733.setOnClickListener(null);
    view2131298733 = null;
    view2131296485.setOnClickListener(null);
    view2131296485 = null;
    view2131296951.setOnClickListener(null);
    view2131296951 = null;
  }
}
