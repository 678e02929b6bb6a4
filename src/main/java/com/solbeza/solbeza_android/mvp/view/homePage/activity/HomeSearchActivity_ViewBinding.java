/*
 * Connects a HomeSearchActivity to the views in its layout and sends taps back to the activity.
 * The constructor looks up each view by id under a root view and stores it in the matching
 * activity field. For the eleven clickable views it also keeps the view in a private field and
 * attaches a listener that calls target.onViewClicked(v). unbind must be called only once: it
 * nulls the activity's view fields and removes those eleven listeners, and a second call throws.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class HomeSearchActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs. A null value is how unbind detects that the bindings were already
   * cleared.
   */
  private HomeSearchActivity target;

  /**
   * Each clickable view is kept here as well as in the activity field. This lets unbind detach the
   * listener even though the activity's own reference is nulled first.
   */
  private View llBackView;

  private View llMoreCourseResultView;

  private View llMoreNewsResultView;

  private View llMoreTeacherResultView;

  private View tvMiddleExaminationView;

  private View tvLowExaminationView;

  private View tvHighExaminationView;

  private View tvPhysicsView;

  private View tvMathView;

  private View tvEnglishView;

  private View tvSearchView;

  /**
   * Searches the window's decor view, so every id below is looked up across the whole window
   * content. The activity's content view must already be set, or the required lookups fail.
   */
  public HomeSearchActivity_ViewBinding(HomeSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw with the quoted field description if an id
   * is missing under source. The cast helpers throw if a view is not of the given class. A layout
   * change that drops or retypes any of these views therefore fails here, at bind time.
   */
  public HomeSearchActivity_ViewBinding(final HomeSearchActivity target, View source) {
    this.target = target;

    View view;
    // The title bar and back row use ids from the com.lorlerex and com.tamsiree.rxui R classes, so
    // the layout must include views with those library ids.
    target.llTitleBar = Utils.findRequiredViewAsType(source, com.lorlerex.R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    // ivBack gets no listener; only llBack forwards taps.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, com.tamsiree.rxui.R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, com.tamsiree.rxui.R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // Every clickable view shares the single handler onViewClicked, so the activity must tell them
    // apart by v.getId(). After one tap, the debouncing listener ignores taps on any debounced
    // view until the main thread runs the re-enable step it posts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtSearchHome = Utils.findRequiredViewAsType(source, R.id.edt_search_home, "field 'edtSearchHome'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.llSearchFailedHome = Utils.findRequiredViewAsType(source, R.id.ll_search_failed_home, "field 'llSearchFailedHome'", LinearLayout.class);
    target.llSearchRecommend = Utils.findRequiredViewAsType(source, R.id.ll_search_recommend, "field 'llSearchRecommend'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nestedScrollView'", NestedScrollView.class);
    target.rvCourseResult = Utils.findRequiredViewAsType(source, R.id.rv_course_result, "field 'rvCourseResult'", RecyclerView.class);
    // The three "more" rows for course, news and teacher results are wired the same way as the
    // back row: stored, kept for unbind, and forwarded to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_more_course_result, "field 'llMoreCourseResult' and method 'onViewClicked'");
    target.llMoreCourseResult = Utils.castView(view, R.id.ll_more_course_result, "field 'llMoreCourseResult'", LinearLayout.class);
    llMoreCourseResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCourseResult = Utils.findRequiredViewAsType(source, R.id.ll_course_result, "field 'llCourseResult'", LinearLayout.class);
    target.rvNewsResult = Utils.findRequiredViewAsType(source, R.id.rv_news_result, "field 'rvNewsResult'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_more_news_result, "field 'llMoreNewsResult' and method 'onViewClicked'");
    target.llMoreNewsResult = Utils.castView(view, R.id.ll_more_news_result, "field 'llMoreNewsResult'", LinearLayout.class);
    llMoreNewsResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llNewsResult = Utils.findRequiredViewAsType(source, R.id.ll_news_result, "field 'llNewsResult'", LinearLayout.class);
    target.rvTeacherResult = Utils.findRequiredViewAsType(source, R.id.rv_teacher_result, "field 'rvTeacherResult'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_more_teacher_result, "field 'llMoreTeacherResult' and method 'onViewClicked'");
    target.llMoreTeacherResult = Utils.castView(view, R.id.ll_more_teacher_result, "field 'llMoreTeacherResult'", LinearLayout.class);
    llMoreTeacherResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llNoMore = Utils.findRequiredViewAsType(source, R.id.ll_no_more, "field 'llNoMore'", LinearLayout.class);
    target.llTeacherResult = Utils.findRequiredViewAsType(source, R.id.ll_teacher_result, "field 'llTeacherResult'", LinearLayout.class);
    target.llHomeSearchResultLayout = Utils.findRequiredViewAsType(source, R.id.ll_home_search_result_layout, "field 'llHomeSearchResultLayout'", LinearLayout.class);
    // The examination and subject labels are bound as TextView and forward taps to the same
    // onViewClicked, just like the rows above.
    view = Utils.findRequiredView(source, R.id.tv_middle_examination, "field 'tvMiddleExamination' and method 'onViewClicked'");
    target.tvMiddleExamination = Utils.castView(view, R.id.tv_middle_examination, "field 'tvMiddleExamination'", TextView.class);
    tvMiddleExaminationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_low_examination, "field 'tvLowExamination' and method 'onViewClicked'");
    target.tvLowExamination = Utils.castView(view, R.id.tv_low_examination, "field 'tvLowExamination'", TextView.class);
    tvLowExaminationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_high_examination, "field 'tvHighExamination' and method 'onViewClicked'");
    target.tvHighExamination = Utils.castView(view, R.id.tv_high_examination, "field 'tvHighExamination'", TextView.class);
    tvHighExaminationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_physics, "field 'tvPhysics' and method 'onViewClicked'");
    target.tvPhysics = Utils.castView(view, R.id.tv_physics, "field 'tvPhysics'", TextView.class);
    tvPhysicsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_math, "field 'tvMath' and method 'onViewClicked'");
    target.tvMath = Utils.castView(view, R.id.tv_math, "field 'tvMath'", TextView.class);
    tvMathView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_english, "field 'tvEnglish' and method 'onViewClicked'");
    target.tvEnglish = Utils.castView(view, R.id.tv_english, "field 'tvEnglish'", TextView.class);
    tvEnglishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvSearch is the last binding, and its tap also reaches onViewClicked. Any search action
    // lives in the activity, not here.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local before this.target is cleared. A repeated call then sees null
    // and throws instead of touching the fields again.
    HomeSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so after this the activity
    // no longer reaches the view hierarchy.
    target.llTitleBar = null;
    target.ivBack = null;
    target.llBack = null;
    target.edtSearchHome = null;
    target.llSearch = null;
    target.llSearchFailedHome = null;
    target.llSearchRecommend = null;
    target.rootView = null;
    target.nestedScrollView = null;
    target.rvCourseResult = null;
    target.llMoreCourseResult = null;
    target.llCourseResult = null;
    target.rvNewsResult = null;
    target.llMoreNewsResult = null;
    target.llNewsResult = null;
    target.rvTeacherResult = null;
    target.llMoreTeacherResult = null;
    target.llNoMore = null;
    target.llTeacherResult = null;
    target.llHomeSearchResultLayout = null;
    target.tvMiddleExamination = null;
    target.tvLowExamination = null;
    target.tvHighExamination = null;
    target.tvPhysics = null;
    target.tvMath = null;
    target.tvEnglish = null;
    target.tvSearch = null;

    // Each anonymous listener captures target. Removing it stops the view from keeping the
    // activity reachable and stops taps from reaching it after unbind.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llMoreCourseResultView.setOnClickListener(null);
    llMoreCourseResultView = null;
    llMoreNewsResultView.setOnClickListener(null);
    llMoreNewsResultView = null;
    llMoreTeacherResultView.setOnClickListener(null);
    llMoreTeacherResultView = null;
    tvMiddleExaminationView.setOnClickListener(null);
    tvMiddleExaminationView = null;
    tvLowExaminationView.setOnClickListener(null);
    tvLowExaminationView = null;
    tvHighExaminationView.setOnClickListener(null);
    tvHighExaminationView = null;
    tvPhysicsView.setOnClickListener(null);
    tvPhysicsView = null;
    tvMathView.setOnClickListener(null);
    tvMathView = null;
    tvEnglishView.setOnClickListener(null);
    tvEnglishView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
