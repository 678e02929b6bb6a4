/*
 * Binds the fields of a shift-class condition screen to views looked up by id and gives clickable
 * views debounced listeners that all call one handler on the activity. The constructor does the
 * whole lookup in one pass on the UI thread, and each required view must exist and have the
 * expected type. The binding keeps the activity and every clickable view so that unbind can later
 * null the activity's fields and detach each listener. Call unbind at most once per binding,
 * because a second call throws.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

/**
 * Wires the views of a ShiftClassSetClassConditionActivity layout to its fields and routes every listed
 * click to the single target.onViewClicked, which tells them apart by view id.
 */
public class ShiftClassSetClassConditionActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is what marks the binding as
   * already cleared.
   */
  private ShiftClassSetClassConditionActivity target;

  /**
   * These retained views are separate from the activity's own fields, so unbind can still detach
   * listeners after those fields are nulled; there is one per clickable id.
   */
  private View llLeftView;

  private View llChooseClassSubjectView;

  private View tvClassBeginDateView;

  private View tvClassEndDateView;

  private View tvCityNameView;

  private View tvChooseAreaView;

  private View tvChooseSchoolView;

  private View llResetView;

  private View llCompleteView;

  private View llWindowView;

  private View tvStudentGradeView;

  private View llChooseStudentGradeView;

  private View tvClassKindNameView;

  private View llChooseClassKindNameView;

  /**
   * The two row views ll_class_begin_date and ll_class_end_date have no activity field, so these
   * references are the only handles unbind has to reach them.
   */
  private View llClassBeginDateView;

  private View llClassEndDateView;

  @UiThread
  public ShiftClassSetClassConditionActivity_ViewBinding(ShiftClassSetClassConditionActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShiftClassSetClassConditionActivity_ViewBinding(final ShiftClassSetClassConditionActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only to build the error raised when the id is absent. The
    // find, cast, keep, attach steps repeat for each clickable view that also has a field.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    // The cast checks the view's class against LinearLayout and fails instead of assigning a view
    // of the wrong type.
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    // ButterKnife's debouncing listener drops a click that arrives before clicks are re-enabled on
    // the main thread, and that gate is shared by all such listeners, so fast taps on two of these
    // views yield one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, so the view holds a reference to the activity
        // until unbind removes the listener.
        target.onViewClicked(p0);
      }
    });
    // The name input and subject label are bound for field access only, with no listener, so taps
    // on them never reach onViewClicked.
    target.edtClassName = Utils.findRequiredViewAsType(source, R.id.edt_class_name, "field 'edtClassName'", EditText.class);
    target.tvClassSubject = Utils.findRequiredViewAsType(source, R.id.tv_class_subject, "field 'tvClassSubject'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_class_subject, "field 'llChooseClassSubject' and method 'onViewClicked'");
    target.llChooseClassSubject = Utils.castView(view, R.id.ll_choose_class_subject, "field 'llChooseClassSubject'", LinearLayout.class);
    llChooseClassSubjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The begin-date text and its enclosing ll_class_begin_date row both forward clicks, so
    // onViewClicked may receive either id from this area. The same holds for the end date.
    view = Utils.findRequiredView(source, R.id.tv_class_begin_date, "field 'tvClassBeginDate' and method 'onViewClicked'");
    target.tvClassBeginDate = Utils.castView(view, R.id.tv_class_begin_date, "field 'tvClassBeginDate'", TextView.class);
    tvClassBeginDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_class_end_date, "field 'tvClassEndDate' and method 'onViewClicked'");
    target.tvClassEndDate = Utils.castView(view, R.id.tv_class_end_date, "field 'tvClassEndDate'", TextView.class);
    tvClassEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // City, area and school texts each get their own listener and are told apart only by the id of
    // the view passed to the handler.
    view = Utils.findRequiredView(source, R.id.tv_city_name, "field 'tvCityName' and method 'onViewClicked'");
    target.tvCityName = Utils.castView(view, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
    tvCityNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_area, "field 'tvChooseArea' and method 'onViewClicked'");
    target.tvChooseArea = Utils.castView(view, R.id.tv_choose_area, "field 'tvChooseArea'", TextView.class);
    tvChooseAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_school, "field 'tvChooseSchool' and method 'onViewClicked'");
    target.tvChooseSchool = Utils.castView(view, R.id.tv_choose_school, "field 'tvChooseSchool'", TextView.class);
    tvChooseSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The reset and complete bars are bound like every other clickable view, and the handler sees
    // only which id was tapped.
    view = Utils.findRequiredView(source, R.id.ll_reset, "field 'llReset' and method 'onViewClicked'");
    target.llReset = Utils.castView(view, R.id.ll_reset, "field 'llReset'", LinearLayout.class);
    llResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_complete, "field 'llComplete' and method 'onViewClicked'");
    target.llComplete = Utils.castView(view, R.id.ll_complete, "field 'llComplete'", LinearLayout.class);
    llCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bottom bar and root layout are bound without listeners, so unbind nulls their fields but
    // has no listener to detach for them.
    target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    // ll_window is both a field and a click source, so taps on this container also reach
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_window, "field 'llWindow' and method 'onViewClicked'");
    target.llWindow = Utils.castView(view, R.id.ll_window, "field 'llWindow'", LinearLayout.class);
    llWindowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The grade text and its ll_choose_student_grade row are separate click sources, and the class
    // kind text and row below repeat that pairing.
    view = Utils.findRequiredView(source, R.id.tv_student_grade, "field 'tvStudentGrade' and method 'onViewClicked'");
    target.tvStudentGrade = Utils.castView(view, R.id.tv_student_grade, "field 'tvStudentGrade'", TextView.class);
    tvStudentGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_student_grade, "field 'llChooseStudentGrade' and method 'onViewClicked'");
    target.llChooseStudentGrade = Utils.castView(view, R.id.ll_choose_student_grade, "field 'llChooseStudentGrade'", LinearLayout.class);
    llChooseStudentGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_class_kind_name, "field 'tvClassKindName' and method 'onViewClicked'");
    target.tvClassKindName = Utils.castView(view, R.id.tv_class_kind_name, "field 'tvClassKindName'", TextView.class);
    tvClassKindNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_class_kind_name, "field 'llChooseClassKindName' and method 'onViewClicked'");
    target.llChooseClassKindName = Utils.castView(view, R.id.ll_choose_class_kind_name, "field 'llChooseClassKindName'", LinearLayout.class);
    llChooseClassKindNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This row is bound only for its click, with no field assigned, which is why the error
    // description names only the method.
    view = Utils.findRequiredView(source, R.id.ll_class_begin_date, "method 'onViewClicked'");
    llClassBeginDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_class_end_date, "method 'onViewClicked'");
    llClassEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the activity's fields first, then detaches each retained listener. Overrides must call
   * this super method.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShiftClassSetClassConditionActivity target = this.target;
    // A second call, or one after the target is cleared, fails here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A local copy keeps the activity reachable for the field clearing below, while the binding's
    // own reference is already gone.
    this.target = null;

    // After this, the activity's view fields are null, and any code that uses them after unbinding
    // gets a NullPointerException.
    target.llLeft = null;
    target.edtClassName = null;
    target.tvClassSubject = null;
    target.llChooseClassSubject = null;
    target.tvClassBeginDate = null;
    target.tvClassEndDate = null;
    target.tvCityName = null;
    target.tvChooseArea = null;
    target.tvChooseSchool = null;
    target.llReset = null;
    target.llComplete = null;
    target.llBottomView = null;
    target.rootView = null;
    target.llWindow = null;
    target.tvStudentGrade = null;
    target.llChooseStudentGrade = null;
    target.tvClassKindName = null;
    target.llChooseClassKindName = null;

    // Removing the listener drops the captured activity reference from the view. The retained
    // reference is then nulled so the binding no longer holds the view.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    llChooseClassSubjectView.setOnClickListener(null);
    llChooseClassSubjectView = null;
    tvClassBeginDateView.setOnClickListener(null);
    tvClassBeginDateView = null;
    tvClassEndDateView.setOnClickListener(null);
    tvClassEndDateView = null;
    tvCityNameView.setOnClickListener(null);
    tvCityNameView = null;
    tvChooseAreaView.setOnClickListener(null);
    tvChooseAreaView = null;
    tvChooseSchoolView.setOnClickListener(null);
    tvChooseSchoolView = null;
    llResetView.setOnClickListener(null);
    llResetView = null;
    llCompleteView.setOnClickListener(null);
    llCompleteView = null;
    llWindowView.setOnClickListener(null);
    llWindowView = null;
    tvStudentGradeView.setOnClickListener(null);
    tvStudentGradeView = null;
    llChooseStudentGradeView.setOnClickListener(null);
    llChooseStudentGradeView = null;
    tvClassKindNameView.setOnClickListener(null);
    tvClassKindNameView = null;
    llChooseClassKindNameView.setOnClickListener(null);
    llChooseClassKindNameView = null;
    // Unbind detaches these row listeners only here, since the rows have no activity field to
    // clear.
    llClassBeginDateView.setOnClickListener(null);
    llClassBeginDateView = null;
    llClassEndDateView.setOnClickListener(null);
    llClassEndDateView = null;
  }
}
