/*
 * Connects ShiftClassDetailActivity's fields to the views found in a source view, which by default
 * is the activity window's decor view. Each field is looked up by resource id, some of them
 * through library R classes, and cast to its type. Six clickable views get debouncing listeners
 * that forward to the activity's single onViewClicked, which tells them apart by view id. The
 * binder keeps those six views so that unbind can remove their listeners, and it keeps the target
 * so that a second unbind can be detected.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

/**
 * Binds the views of ShiftClassDetailActivity into its fields and sends clicks on back, the
 * title's right text, the new class entries and the final allotment to onViewClicked; unbind()
 * undoes both.
 */
public class ShiftClassDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that is how a repeated unbind is caught.
   */
  private ShiftClassDetailActivity target;

  /**
   * These clickable views are held only so that unbind can clear their listeners.
   */
  private View viewLlBack;

  private View viewTvNowCampus;

  private View viewTvNowClassName;

  private View viewTvNowTeacher;

  private View viewLlFinalAllot;

  private View viewLlTitleRight;

  public ShiftClassDetailActivity_ViewBinding(ShiftClassDetailActivity target) {
    // Using the decor view lets the lookups reach every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public ShiftClassDetailActivity_ViewBinding(final ShiftClassDetailActivity target, View source) {
    this.target = target;

    View view;
    // The title bar, back and right icon ids resolve through the com.lorlerex, rxui and rxfeature
    // R classes rather than the app's own R class.
    target.llTitleBar = Utils.findRequiredViewAsType(source, com.lorlerex.R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // findRequiredView throws IllegalStateException when the id is absent, and the quoted text
    // names the field and method in that error.
    view = Utils.findRequiredView(source, com.tamsiree.rxui.R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, com.tamsiree.rxui.R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    // DebouncingOnClickListener drops a click that follows another before the first has been
    // handled, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    target.llTitleLeft = Utils.findRequiredViewAsType(source, R.id.ll_title_left, "field 'llTitleLeft'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight' and method 'onViewClicked'");
    target.llTitleRight = Utils.castView(view, R.id.ll_title_right, "field 'llTitleRight'", LinearLayout.class);
    viewLlTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOriginalClassName = Utils.findRequiredViewAsType(source, R.id.tv_original_class_name, "field 'tvOriginalClassName'", TextView.class);
    target.tvOriginalInfo = Utils.findRequiredViewAsType(source, R.id.tv_original_info, "field 'tvOriginalInfo'", TextView.class);
    target.tvOriginalCampus = Utils.findRequiredViewAsType(source, R.id.tv_original_campus, "field 'tvOriginalCampus'", TextView.class);
    target.tvOriginalTeacher = Utils.findRequiredViewAsType(source, R.id.tv_original_teacher, "field 'tvOriginalTeacher'", TextView.class);
    target.tvOriginalDate = Utils.findRequiredViewAsType(source, R.id.tv_original_date, "field 'tvOriginalDate'", TextView.class);
    target.tvOriginalTime = Utils.findRequiredViewAsType(source, R.id.tv_original_time, "field 'tvOriginalTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_now_class_name, "field 'tvNowClassName' and method 'onViewClicked'");
    target.tvNowClassName = Utils.castView(view, R.id.tv_now_class_name, "field 'tvNowClassName'", TextView.class);
    viewTvNowClassName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNowInfo = Utils.findRequiredViewAsType(source, R.id.tv_now_info, "field 'tvNowInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_now_campus, "field 'tvNowCampus' and method 'onViewClicked'");
    target.tvNowCampus = Utils.castView(view, R.id.tv_now_campus, "field 'tvNowCampus'", TextView.class);
    viewTvNowCampus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_now_teacher, "field 'tvNowTeacher' and method 'onViewClicked'");
    target.tvNowTeacher = Utils.castView(view, R.id.tv_now_teacher, "field 'tvNowTeacher'", TextView.class);
    viewTvNowTeacher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNowDate = Utils.findRequiredViewAsType(source, R.id.tv_now_date, "field 'tvNowDate'", TextView.class);
    target.tvNowTime = Utils.findRequiredViewAsType(source, R.id.tv_now_time, "field 'tvNowTime'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.ivRight = Utils.findRequiredViewAsType(source, com.tamsiree.rxfeature.R.id.iv_right, "field 'ivRight'", ImageView.class);
    // The view with id ll_final_allot is bound to the field llCourseSchedule, so code using either
    // name refers to the same view.
    view = Utils.findRequiredView(source, R.id.ll_final_allot, "field 'llCourseSchedule' and method 'onViewClicked'");
    target.llCourseSchedule = Utils.castView(view, R.id.ll_final_allot, "field 'llCourseSchedule'", LinearLayout.class);
    viewLlFinalAllot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llContext = Utils.findRequiredViewAsType(source, R.id.ll_context, "field 'llContext'", LinearLayout.class);
    target.llOriginalSchoolInfo = Utils.findRequiredViewAsType(source, R.id.ll_original_school_info, "field 'llOriginalSchoolInfo'", LinearLayout.class);
    target.llNowSchoolInfo = Utils.findRequiredViewAsType(source, R.id.ll_now_school_info, "field 'llNowSchoolInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShiftClassDetailActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the activity no longer references its views after unbinding.
    target.llTitleBar = null;
    target.ivBack = null;
    target.llBack = null;
    target.tvTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.llTitleRight = null;
    target.tvOriginalClassName = null;
    target.tvOriginalInfo = null;
    target.tvOriginalCampus = null;
    target.tvOriginalTeacher = null;
    target.tvOriginalDate = null;
    target.tvOriginalTime = null;
    target.tvNowClassName = null;
    target.tvNowInfo = null;
    target.tvNowCampus = null;
    target.tvNowTeacher = null;
    target.tvNowDate = null;
    target.tvNowTime = null;
    target.tvDate = null;
    target.rootView = null;
    target.ivRight = null;
    target.llCourseSchedule = null;
    target.llContext = null;
    target.llOriginalSchoolInfo = null;
    target.llNowSchoolInfo = null;

    // Removing the listeners stops late clicks from reaching onViewClicked on an activity that is
    // no longer bound.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewTvNowCampus.setOnClickListener(null);
    viewTvNowCampus = null;
    viewTvNowClassName.setOnClickListener(null);
    viewTvNowClassName = null;
    viewTvNowTeacher.setOnClickListener(null);
    viewTvNowTeacher = null;
    viewLlFinalAllot.setOnClickListener(null);
    viewLlFinalAllot = null;
    viewLlTitleRight.setOnClickListener(null);
    viewLlTitleRight = null;
  }
}

