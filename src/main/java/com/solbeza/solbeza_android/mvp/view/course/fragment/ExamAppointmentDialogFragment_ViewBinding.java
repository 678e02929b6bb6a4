/*
 * Looks up the exam appointment dialog fragment's views inside a given root view, stores them in
 * the fragment's fields, and sends clicks on eight of those views to the fragment's single
 * onViewClicked handler. The constructor does all the binding at once, and unbind undoes it by
 * clearing the fragment's fields and detaching every listener. Each view that gets a listener is
 * also kept in a field of this object, so unbind can still reach it after the fragment's
 * references are nulled. Call unbind once, after construction; a second call throws.
 */
package com.solbeza.solbeza_android.mvp.view.course.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class ExamAppointmentDialogFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private ExamAppointmentDialogFragment target;

  /**
   * Views with click listeners are held here only so unbind can remove those listeners later.
   */
  private View seeAboutAssessView;

  private View schoolNameView;

  private View chooseDateView;

  private View appointmentExamView;

  private View animationView;

  private View assessmentView;

  /**
   * The two close icons get a listener but no fragment field, so these are the only references to
   * them.
   */
  private View clickView1;

  private View clickView2;

  public ExamAppointmentDialogFragment_ViewBinding(final ExamAppointmentDialogFragment target,
      View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a fragment field and a click listener.
    View view;
    // findRequiredViewAsType throws if the id is absent from the root or the view has another
    // type; the quoted description is used in that error message.
    target.tvEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_evaluation, "field 'tvEvaluation'", TextView.class);
    // Lookup and cast are done in two steps so the uncast view can be stored and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_see_about_assess, "field 'llSeeAboutAssess' and method 'onViewClicked'");
    target.llSeeAboutAssess = Utils.castView(view, R.id.ll_see_about_assess, "field 'llSeeAboutAssess'", LinearLayout.class);
    seeAboutAssessView = view;
    // Butter Knife's debouncing listener drops further clicks until a re-enable posted to the main
    // thread runs, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same handler with the clicked view, so onViewClicked has to
        // tell the views apart by their id.
        target.onViewClicked(p0);
      }
    });
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_school_name, "field 'llSchoolName' and method 'onViewClicked'");
    target.llSchoolName = Utils.castView(view, R.id.ll_school_name, "field 'llSchoolName'", LinearLayout.class);
    schoolNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSchoolAddress = Utils.findRequiredViewAsType(source, R.id.tv_school_address, "field 'tvSchoolAddress'", TextView.class);
    target.tvSchoolPhone = Utils.findRequiredViewAsType(source, R.id.tv_school_phone, "field 'tvSchoolPhone'", TextView.class);
    target.tvChooseDateResult = Utils.findRequiredViewAsType(source, R.id.tv_choose_date_result, "field 'tvChooseDateResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_date, "field 'llChooseDate' and method 'onViewClicked'");
    target.llChooseDate = Utils.castView(view, R.id.ll_choose_date, "field 'llChooseDate'", LinearLayout.class);
    chooseDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_appointment_exam, "field 'tvAppointmentExam' and method 'onViewClicked'");
    target.tvAppointmentExam = Utils.castView(view, R.id.tv_appointment_exam, "field 'tvAppointmentExam'", TextView.class);
    appointmentExamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAssessmentLayout = Utils.findRequiredViewAsType(source, R.id.ll_assessment_layout, "field 'llAssessmentLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_animation, "field 'ivAnimation' and method 'onViewClicked'");
    target.ivAnimation = Utils.castView(view, R.id.iv_animation, "field 'ivAnimation'", ImageView.class);
    animationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAssessmentResult = Utils.findRequiredViewAsType(source, R.id.tv_assessment_result, "field 'tvAssessmentResult'", TextView.class);
    target.tvAssessmentDesTop = Utils.findRequiredViewAsType(source, R.id.tv_assessment_des_top, "field 'tvAssessmentDesTop'", TextView.class);
    target.tvAssessmentDesBottom = Utils.findRequiredViewAsType(source, R.id.tv_assessment_des_bottom, "field 'tvAssessmentDesBottom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_assessment, "field 'tvAssessment' and method 'onViewClicked'");
    target.tvAssessment = Utils.castView(view, R.id.tv_assessment, "field 'tvAssessment'", TextView.class);
    assessmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    // The description names only the method because this view is not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.iv_closed, "method 'onViewClicked'");
    clickView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_result_closed, "method 'onViewClicked'");
    clickView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local so the field can be nulled first and the clearing below
    // still has a reference to work on.
    ExamAppointmentDialogFragment target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on views that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the views, so they are not held after
    // unbinding.
    target.tvEvaluation = null;
    target.llSeeAboutAssess = null;
    target.tvCourseName = null;
    target.tvSchoolName = null;
    target.llSchoolName = null;
    target.tvSchoolAddress = null;
    target.tvSchoolPhone = null;
    target.tvChooseDateResult = null;
    target.llChooseDate = null;
    target.tvAppointmentExam = null;
    target.llAssessmentLayout = null;
    target.ivAnimation = null;
    target.tvAssessmentResult = null;
    target.tvAssessmentDesTop = null;
    target.tvAssessmentDesBottom = null;
    target.tvAssessment = null;
    target.llLayout = null;

    // Each anonymous listener captures the fragment, so leaving one attached would keep the
    // fragment reachable through its view.
    seeAboutAssessView.setOnClickListener(null);
    seeAboutAssessView = null;
    schoolNameView.setOnClickListener(null);
    schoolNameView = null;
    chooseDateView.setOnClickListener(null);
    chooseDateView = null;
    appointmentExamView.setOnClickListener(null);
    appointmentExamView = null;
    animationView.setOnClickListener(null);
    animationView = null;
    assessmentView.setOnClickListener(null);
    assessmentView = null;
    // Only this object refers to the close icons, so their listeners are cleared here.
    clickView1.setOnClickListener(null);
    clickView1 = null;
    clickView2.setOnClickListener(null);
    clickView2 = null;
  }
}
