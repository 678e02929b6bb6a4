/*
 * Looks up views in a NewCourseFragment's layout, stores them in the fragment's fields, and routes
 * clicks on seven views to the fragment's single onClick method. The constructor does all the
 * lookups against source. The required lookups throw if a view is missing or has the wrong type,
 * so a layout that lacks any of these ids fails at bind time rather than later. The seven
 * clickable views are also kept in this object's own fields. unbind can then detach their
 * listeners after clearing the fragment's view fields, and it may run only once.
 */
package com.solbeza.solbeza_android.mvp.view.course.fragment;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NewCourseFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fragment's fields; it is set to null there, which marks the
   * binding as cleared.
   */
  private NewCourseFragment target;

  private View view7f0903dd;

  private View view7f0904ac;

  private View view7f0903e0;

  private View view7f0903d6;

  private View view7f0903d7;

  private View view7f0903db;

  private View view7f09035b;

  public NewCourseFragment_ViewBinding(final NewCourseFragment target, View source) {
    this.target = target;

    View view;
    // Looks up smartRefreshLayout through its constant in the current R class.
    // findRequiredViewAsType throws if the id is absent or has the wrong type, naming the field in
    // its message.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
    target.ivChooseSubject = Utils.findRequiredViewAsType(source, R.id.iv_choose_subject, "field 'ivChooseSubject'", ImageView.class);
    target.ivChooseNearby = Utils.findRequiredViewAsType(source, R.id.iv_choose_nearby, "field 'ivChooseNearby'", ImageView.class);
    target.ivChooseClass = Utils.findRequiredViewAsType(source, R.id.iv_choose_class_type, "field 'ivChooseClass'", ImageView.class);
    // The message names both the field and the onClick method, so a missing-view error reports
    // both uses. castView then throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_choose_grade, "field 'llChooseGrade' and method 'onClick'");
    target.llChooseGrade = Utils.castView(view, R.id.ll_choose_grade, "field 'llChooseGrade'", LinearLayout.class);
    // Stored here only so unbind can remove the listener; the fragment field alone would be nulled
    // before that step.
    view7f0903db = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches doClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same target.onClick(v), so the fragment has to tell the
        // sources apart by v's id.
        target.onClick(v);
      }
    });
    target.llChooseSubjectAndClass = Utils.findRequiredViewAsType(source, R.id.ll_choose_subject_class, "field 'llChooseSubjectAndClass'", LinearLayout.class);
    target.tvGradeName = Utils.findRequiredViewAsType(source, R.id.tv_grade_name, "field 'tvGradeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_nearby, "field 'llChooseNearby' and method 'onClick'");
    target.llChooseNearby = Utils.castView(view, R.id.ll_choose_nearby, "field 'llChooseNearby'", LinearLayout.class);
    view7f0903dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_class_term, "field 'llChooseClassTerm' and method 'onClick'");
    target.llChooseClassTerm = Utils.castView(view, R.id.ll_choose_class_term, "field 'llChooseClassTerm'", LinearLayout.class);
    view7f0903d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_screen, "field 'llScreen' and method 'onClick'");
    target.llScreen = Utils.castView(view, R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
    view7f0904ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These are plain View fields, so no type cast is applied and any view type with the id is
    // accepted.
    target.viewChooseNearby = Utils.findRequiredView(source, R.id.view_choose_nearby, "field 'viewChooseNearby'");
    target.viewChooseClass = Utils.findRequiredView(source, R.id.view_choose_class_type, "field 'viewChooseClass'");
    target.viewChooseSubject = Utils.findRequiredView(source, R.id.view_choose_subject, "field 'viewChooseSubject'");
    target.viewChooseClassKind = Utils.findRequiredView(source, R.id.view_choose_class_kind, "field 'viewChooseClassKind'");
    target.viewChooseScreen = Utils.findRequiredView(source, R.id.view_choose_screen, "field 'viewChooseScreen'");
    target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_subject_name, "field 'tvSubjectName'", TextView.class);
    target.tvClassTypeName = Utils.findRequiredViewAsType(source, R.id.tv_class_type_name, "field 'tvClassTypeName'", TextView.class);
    target.tvNearbyName = Utils.findRequiredViewAsType(source, R.id.tv_nearby_name, "field 'tvNearbyName'", TextView.class);
    target.tvClassTermName = Utils.findRequiredViewAsType(source, R.id.tv_class_term_name, "field 'tvClassTermName'", TextView.class);
    target.tvScreenName = Utils.findRequiredViewAsType(source, R.id.tv_screen_name, "field 'tvScreenName'", TextView.class);
    target.edtSearchClassName = Utils.findRequiredViewAsType(source, R.id.edt_search_class_name, "field 'edtSearchClassName'", EditText.class);
    target.clSearch = Utils.findRequiredViewAsType(source, R.id.cl_search, "field 'clSearch'", ConstraintLayout.class);
    target.ivChooseClassTerm = Utils.findRequiredViewAsType(source, R.id.iv_choose_class_term, "field 'ivChooseClassTerm'", ImageView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    // This id comes from com.lorlerex.R rather than the app's R. The view must still sit inside
    // source, or the lookup throws.
    target.llTitleBar = Utils.findRequiredViewAsType(source, com.lorlerex.R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.ivShopChartTips = Utils.findRequiredViewAsType(source, R.id.iv_shop_chart_tips, "field 'ivShopChartTips'", ImageView.class);
    target.ivScreen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'ivScreen'", ImageView.class);
    // A ViewStub is removed from its parent when it inflates, so after that this field still
    // points at the stub, not at the inflated layout.
    target.vsbHeader = Utils.findRequiredViewAsType(source, R.id.vsb_header, "field 'vsbHeader'", ViewStub.class);
    // These three views get no fragment field and are bound only for clicks, so this object's own
    // field is their sole stored reference.
    view = Utils.findRequiredView(source, R.id.ll_choose_class_type, "method 'onClick'");
    view7f0903d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_subject, "method 'onClick'");
    view7f0903e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_chart, "method 'onClick'");
    view7f09035b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewCourseFragment target = this.target;
    // Reading target before clearing it makes a second unbind throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, any later use of them in the fragment, for example after its
    // view is destroyed, gets null.
    target.smartRefreshLayout = null;
    target.rvCourse = null;
    target.ivChooseSubject = null;
    target.ivChooseNearby = null;
    target.ivChooseClass = null;
    target.llChooseGrade = null;
    target.llChooseSubjectAndClass = null;
    target.tvGradeName = null;
    target.llChooseNearby = null;
    target.llChooseClassTerm = null;
    target.llScreen = null;
    target.viewChooseNearby = null;
    target.viewChooseClass = null;
    target.viewChooseSubject = null;
    target.viewChooseClassKind = null;
    target.viewChooseScreen = null;
    target.tvSubjectName = null;
    target.tvClassTypeName = null;
    target.tvNearbyName = null;
    target.tvClassTermName = null;
    target.tvScreenName = null;
    target.edtSearchClassName = null;
    target.clSearch = null;
    target.ivChooseClassTerm = null;
    target.llSearch = null;
    target.llTitleBar = null;
    target.ivShopChartTips = null;
    target.ivScreen = null;
    target.vsbHeader = null;

    // Removing each listener drops the anonymous class that captured target, so the views no
    // longer keep the fragment reachable.
    view7f0903db.setOnClickListener(null);
    view7f0903db = null;
    view7f0903dd.setOnClickListener(null);
    view7f0903dd = null;
    view7f0903d6.setOnClickListener(null);
    view7f0903d6 = null;
    view7f0904ac.setOnClickListener(null);
    view7f0904ac = null;
    view7f0903d7.setOnClickListener(null);
    view7f0903d7 = null;
    view7f0903e0.setOnClickListener(null);
    view7f0903e0 = null;
    view7f09035b.setOnClickListener(null);
    view7f09035b = null;
  }
}
