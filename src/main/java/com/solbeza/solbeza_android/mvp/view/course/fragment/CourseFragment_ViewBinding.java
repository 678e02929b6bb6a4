/*
 * Binds a course screen's fragment to its inflated layout by looking up each required view by
 * resource id, casting it to its widget type and storing it in the fragment's fields. Nine of
 * those views also get debounced click listeners, and every one of them forwards to the fragment's
 * single onClick. The constructor must run after the layout exists; unbind then clears the
 * fragment's fields and detaches the listeners, and it may be called only once per binding.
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
 * Holds the only state needed to undo a binding: the fragment itself and each view that was given
 * a click listener.
 */
public class CourseFragment_ViewBinding implements Unbinder {
  /**
   * Stays set from construction until unbind, which nulls it first so a second unbind call fails.
   */
  private CourseFragment target;

  /**
   * Each ...ClickView field keeps a reference to a view that got a listener, so unbind can remove
   * that listener even when the fragment has no field for the view.
   */
  private View ivNullClickView;

  private View llChooseGradeClickView;

  private View llChooseNearbyClickView;

  private View llChooseClassTermClickView;

  private View llScreenClickView;

  private View ivGotoBuyCourseListClickView;

  private View llChooseClassTypeClickView;

  private View llChooseSubjectClickView;

  private View ivShopChartClickView;

  /**
   * The constructor assumes source is the root of the fragment's inflated layout; any required id
   * missing from that tree makes the lookup throw, so the fragment is not left partly bound.
   */
  public CourseFragment_ViewBinding(final CourseFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks the view up and casts it, and it throws with the quoted field
    // description when the view is absent or of the wrong type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_item_refresh_smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
    target.ivChooseSubject = Utils.findRequiredViewAsType(source, R.id.iv_choose_subject, "field 'ivChooseSubject'", ImageView.class);
    target.ivChooseNearby = Utils.findRequiredViewAsType(source, R.id.iv_choose_nearby, "field 'ivChooseNearby'", ImageView.class);
    target.ivChooseClass = Utils.findRequiredViewAsType(source, R.id.iv_choose_class_type, "field 'ivChooseClass'", ImageView.class);
    // A view that is both a field and a click target is fetched once as a plain View, then cast
    // for the field, and the same object is kept for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_null, "field 'ivNull' and method 'onClick'");
    target.ivNull = Utils.castView(view, R.id.iv_null, "field 'ivNull'", ImageView.class);
    ivNullClickView = view;
    // The debouncing listener drops clicks that arrive before a previous click has finished
    // dispatching, so a double tap does not open the same filter or screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same onClick with the clicked view, so the fragment must
        // tell sources apart by the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_grade, "field 'llChooseGrade' and method 'onClick'");
    target.llChooseGrade = Utils.castView(view, R.id.ll_choose_grade, "field 'llChooseGrade'", LinearLayout.class);
    llChooseGradeClickView = view;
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
    llChooseNearbyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_class_term, "field 'llChooseClassTerm' and method 'onClick'");
    target.llChooseClassTerm = Utils.castView(view, R.id.ll_choose_class_term, "field 'llChooseClassTerm'", LinearLayout.class);
    llChooseClassTermClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_screen, "field 'llScreen' and method 'onClick'");
    target.llScreen = Utils.castView(view, R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
    llScreenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These five are stored as plain View with no cast, so any widget type under those ids is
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
    target.llNull = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'llNull'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_goto_buy_course_list, "field 'ivGotoBuyCourseList' and method 'onClick'");
    target.ivGotoBuyCourseList = Utils.castView(view, R.id.iv_goto_buy_course_list, "field 'ivGotoBuyCourseList'", ImageView.class);
    ivGotoBuyCourseListClickView = view;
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
    // The title bar id is resolved through a different R class from the rest, so that layout must
    // contain an id from that package's resources.
    target.llTitleBar = Utils.findRequiredViewAsType(source, com.lorlerex.R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.ivShopChartTips = Utils.findRequiredViewAsType(source, R.id.iv_shop_chart_tips, "field 'ivShopChartTips'", ImageView.class);
    target.ivScreen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'ivScreen'", ImageView.class);
    // This view and the next two get only a listener and no fragment field, so their click view
    // fields are the sole references unbind can use.
    view = Utils.findRequiredView(source, R.id.ll_choose_class_type, "method 'onClick'");
    llChooseClassTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_subject, "method 'onClick'");
    llChooseSubjectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last listener set up here; unbind must detach all nine, including this one.
    view = Utils.findRequiredView(source, R.id.iv_shop_chart, "method 'onClick'");
    ivShopChartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the field to a local so the guard and the clearing below work on one value even after
    // this.target is nulled.
    CourseFragment target = this.target;
    // A second unbind, or one after a failed teardown, throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field clearing so the binding gives up its hold on the fragment even if a
    // later step throws.
    this.target = null;

    // All 34 fragment view fields are nulled so the fragment stops referencing a view tree it no
    // longer owns, such as after its view is destroyed.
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

    // Each anonymous listener captures the fragment, so detaching it removes the path from the
    // views back to the fragment; setting the field to null then drops this binding's own
    // reference.
    ivNullClickView.setOnClickListener(null);
    ivNullClickView = null;
    llChooseGradeClickView.setOnClickListener(null);
    llChooseGradeClickView = null;
    llChooseNearbyClickView.setOnClickListener(null);
    llChooseNearbyClickView = null;
    llChooseClassTermClickView.setOnClickListener(null);
    llChooseClassTermClickView = null;
    llScreenClickView.setOnClickListener(null);
    llScreenClickView = null;
    ivGotoBuyCourseListClickView.setOnClickListener(null);
    ivGotoBuyCourseListClickView = null;
    llChooseClassTypeClickView.setOnClickListener(null);
    llChooseClassTypeClickView = null;
    llChooseSubjectClickView.setOnClickListener(null);
    llChooseSubjectClickView = null;
    ivShopChartClickView.setOnClickListener(null);
    // After this, none of the nine click views keeps a listener that holds the fragment, and this
    // binding holds no views.
    ivShopChartClickView = null;
  }
}
