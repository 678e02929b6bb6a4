/*
 * Connects OnLineCourseFragment's view fields to children of a layout root and sends clicks from
 * ten views to the fragment's single onClick(View). The constructor looks up each view by id,
 * casts it when a typed field needs it, and attaches a debouncing click listener where a click
 * handler is wanted. Views that take clicks are also kept in this class's own fields so that
 * unbind can detach their listeners later. unbind must run once after the fragment's view is
 * discarded: it nulls every bound field and clears all ten listeners. A second call throws
 * IllegalStateException. The fragment tells click sources apart by the View passed to onClick.
 */
package com.solbeza.solbeza_android.mvp.view.course.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the fragment only until unbind. A null target marks the bindings as already cleared.
 */
public class OnLineCourseFragment_ViewBinding implements Unbinder {
  private OnLineCourseFragment target;

  /**
   * These ten fields each hold one view that has a click listener. For ll_choose_class_type,
   * ll_choose_subject, iv_shop_chart and cl_shop_chart, no fragment field exists, so this is the
   * only reference unbind can use to clear their listeners.
   */
  private View view2131296557;

  private View view2131296596;

  private View view2131296633;

  private View view2131296674;

  private View view2131296630;

  private View view2131296620;

  private View view2131296622;

  private View view2131296540;

  private View view2131296530;

  private View view2131296384;

  public OnLineCourseFragment_ViewBinding(OnLineCourseFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup. If the id is missing under source, or the view has a different type, it
    // throws an exception whose message uses the quoted field description.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
    target.ivChooseSubject = Utils.findRequiredViewAsType(source, R.id.iv_choose_subject, "field 'ivChooseSubject'", ImageView.class);
    target.ivChooseNearby = Utils.findRequiredViewAsType(source, R.id.iv_choose_nearby, "field 'ivChooseNearby'", ImageView.class);
    target.ivChooseClass = Utils.findRequiredViewAsType(source, R.id.iv_choose_class_type, "field 'ivChooseClass'", ImageView.class);
    // The lookup and the cast are split because this one view is both assigned to a field and
    // given a listener. The description names both so an error points at either use.
    view = Utils.findRequiredView(source, R.id.iv_null, "field 'ivNull' and method 'onClick'");
    target.ivNull = Utils.castView(view, R.id.iv_null, "field 'ivNull'", ImageView.class);
    view2131296557 = view;
    // The anonymous listener captures the constructor's target parameter, not this.target. Nulling
    // this.target in unbind therefore does not disconnect it, which is why unbind removes the
    // listener explicitly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // All clickable views forward to the same onClick, so a new clickable id needs a matching
    // branch in the fragment's onClick.
    view = Utils.findRequiredView(source, R.id.ll_choose_grade, "field 'llChooseGrade' and method 'onClick'");
    target.llChooseGrade = Utils.castView(view, R.id.ll_choose_grade, "field 'llChooseGrade'", LinearLayout.class);
    view2131296596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llChooseSubjectAndClass = Utils.findRequiredViewAsType(source, R.id.ll_choose_subject_class, "field 'llChooseSubjectAndClass'", LinearLayout.class);
    target.tvGradeName = Utils.findRequiredViewAsType(source, R.id.tv_grade_name, "field 'tvGradeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_nearby, "field 'llChooseNearby' and method 'onClick'");
    target.llChooseNearby = Utils.castView(view, R.id.ll_choose_nearby, "field 'llChooseNearby'", LinearLayout.class);
    view2131296633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_class_term, "field 'llChooseClassTerm' and method 'onClick'");
    target.llChooseClassTerm = Utils.castView(view, R.id.ll_choose_class_term, "field 'llChooseClassTerm'", LinearLayout.class);
    // The field name and the id are paired only by this assignment. unbind has to clear the same
    // field to detach this ll_choose_class_term listener.
    view2131296622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_screen, "field 'llScreen' and method 'onClick'");
    target.llScreen = Utils.castView(view, R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
    view2131296674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These lookups are untyped: the fields are plain Views, so no cast is needed.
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
    // Only the view is bound here. Text changes and search actions are not wired by this class.
    target.edtSearchClassName = Utils.findRequiredViewAsType(source, R.id.edt_search_class_name, "field 'edtSearchClassName'", EditText.class);
    target.clSearch = Utils.findRequiredViewAsType(source, R.id.cl_search, "field 'clSearch'", ConstraintLayout.class);
    target.ivChooseClassTerm = Utils.findRequiredViewAsType(source, R.id.iv_choose_class_term, "field 'ivChooseClassTerm'", ImageView.class);
    target.llNull = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'llNull'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_goto_buy_course_list, "field 'ivGotoBuyCourseList' and method 'onClick'");
    target.ivGotoBuyCourseList = Utils.castView(view, R.id.iv_goto_buy_course_list, "field 'ivGotoBuyCourseList'", ImageView.class);
    view2131296540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBuyListCount = Utils.findRequiredViewAsType(source, R.id.tv_buy_list_count, "field 'tvBuyListCount'", TextView.class);
    target.rlGotoBuyCourseList = Utils.findRequiredViewAsType(source, R.id.rl_goto_buy_course_list, "field 'rlGotoBuyCourseList'", RelativeLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    // The id comes from com.lorlerex.R, not the app's R. The layout passed as source must
    // therefore contain a view with that library id, or construction throws.
    target.llTitleBar = Utils.findRequiredViewAsType(source, com.lorlerex.R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.ivShopChartTips = Utils.findRequiredViewAsType(source, R.id.iv_shop_chart_tips, "field 'ivShopChartTips'", ImageView.class);
    target.ivScreen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'ivScreen'", ImageView.class);
    // Bound for clicks only. The view is stored solely in view2131296620 so its listener can be
    // cleared later.
    view = Utils.findRequiredView(source, R.id.ll_choose_class_type, "method 'onClick'");
    view2131296620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_subject, "method 'onClick'");
    view2131296630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_chart, "method 'onClick'");
    view2131296530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last listener set. After this point all ten view fields are non-null, which unbind relies on
    // when it calls setOnClickListener(null) without checks.
    view = Utils.findRequiredView(source, R.id.cl_shop_chart, "method 'onClick'");
    view2131296384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Should be called when the fragment's view is destroyed, so the fragment instance stops holding
   * views it no longer shows.
   */
  @Override
  public void unbind() {
    OnLineCourseFragment target = this.target;
    // This guard makes unbind single-use: the second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so the cleared state is recorded even if a later step
    // fails.
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree. This lets the views
    // be garbage collected even if the fragment itself stays alive.
    target.smartRefreshLayout = null;
    target.rvCourse = null;
    target.ivChooseSubject = null;
    target.ivChooseNearby = null;
    target.ivChooseClass = null;
    target.ivNull = null;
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
    target.llNull = null;
    target.ivGotoBuyCourseList = null;
    target.tvBuyListCount = null;
    target.rlGotoBuyCourseList = null;
    target.rlContent = null;
    target.llSearch = null;
    target.llTitleBar = null;
    target.ivShopChartTips = null;
    target.ivScreen = null;

    // Removes each listener before dropping the reference. Otherwise a click arriving after unbind
    // would still reach target.onClick, whose view fields are now null.
    view2131296557.setOnClickListener(null);
    view2131296557 = null;
    view2131296596.setOnClickListener(null);
    view2131296596 = null;
    view2131296633.setOnClickListener(null);
    view2131296633 = null;
    view2131296622.setOnClickListener(null);
    view2131296622 = null;
    view2131296674.setOnClickListener(null);
    view2131296674 = null;
    view2131296540.setOnClickListener(null);
    view2131296540 = null;
    view2131296620.setOnClickListener(null);
    view2131296620 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
    view2131296530.setOnClickListener(null);
    view2131296530 = null;
    view2131296384.setOnClickListener(null);
    view2131296384 = null;
  }
}
