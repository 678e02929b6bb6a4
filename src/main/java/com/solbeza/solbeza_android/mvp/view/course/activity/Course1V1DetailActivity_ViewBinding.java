/*
 * Attaches a Course1V1DetailActivity to its laid-out views and later detaches it. The constructor
 * looks up each required view by id under a source view and stores seventeen of them in the
 * activity's fields. It also wires eight clickable views to the activity's single onViewClicked
 * handler through debouncing listeners, and keeps those eight views here so unbind can reach them.
 * unbind may run only once: it nulls the activity's view fields and removes the click listeners.
 */
package com.solbeza.solbeza_android.mvp.view.course.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.solbeza.solbeza_android.R;
import com.google.android.material.appbar.AppBarLayout;

public class Course1V1DetailActivity_ViewBinding implements Unbinder {
  /**
   * This field is non-null from construction until unbind, and unbind checks it for null to detect
   * a repeated call.
   */
  private Course1V1DetailActivity target;

  /**
   * These eight fields hold only the views that received click listeners. They are used solely by
   * unbind, which clears the listeners through them.
   */
  private View view2131297454;

  private View view2131297455;

  private View view2131296958;

  private View view2131297403;

  private View view2131296678;

  private View view2131296681;

  private View view2131296337;

  private View view2131298146;

  public Course1V1DetailActivity_ViewBinding(Course1V1DetailActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set.
    // Otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public Course1V1DetailActivity_ViewBinding(final Course1V1DetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent or if the view is not of the given
    // class. The quoted text names the field in that error message.
    target.ctvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'ctvCollect'", TextView.class);
    target.rvCourseDetailList = Utils.findRequiredViewAsType(source, R.id.rv_course_detail_list, "field 'rvCourseDetailList'", RecyclerView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvClassTime = Utils.findRequiredViewAsType(source, R.id.tv_class_time, "field 'tvClassTime'", TextView.class);
    target.ivCourse = Utils.findRequiredViewAsType(source, R.id.iv_course, "field 'ivCourse'", ImageView.class);
    target.stlTeacherDetailTab = Utils.findRequiredViewAsType(source, R.id.stl_teacher_detail_tab, "field 'stlTeacherDetailTab'", CommonTabLayout.class);
    // view1 is stored as a plain View, so no cast is needed, and the same object also receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.view_1, "field 'view1' and method 'onViewClicked'");
    target.view1 = view;
    view2131297454 = view;
    // All eight listeners forward to the same onViewClicked, so the activity must tell the clicked
    // views apart by the View it receives. DebouncingOnClickListener drops further clicks that
    // arrive before it is re-enabled after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_2, "field 'view2' and method 'onViewClicked'");
    target.view2 = view;
    view2131297455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back_1, "field 'llBack1' and method 'onViewClicked'");
    // The view is looked up once as a raw View for the listener and then cast for the field.
    // castView throws if the view is not a LinearLayout.
    target.llBack1 = Utils.castView(view, R.id.ll_back_1, "field 'llBack1'", LinearLayout.class);
    view2131296958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
    target.rlMore1 = Utils.findRequiredViewAsType(source, R.id.rl_more_1, "field 'rlMore1'", RelativeLayout.class);
    // Field names and ids differ here: tvCurrentPrice is bound to tv_course_price and tvCourseName
    // to tv_title. A change to the layout must follow the ids, not the field names.
    target.tvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_course_price, "field 'tvCurrentPrice'", TextView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvCourseName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    view2131297403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.ctvState = Utils.findRequiredViewAsType(source, R.id.ctv_state, "field 'ctvState'", CheckedTextView.class);
    // This id comes from the com.tamsiree.rxui R class rather than the app's own, so the layout
    // must contain a view that carries that library's id. No activity field receives this view; it
    // only gets the listener.
    view = Utils.findRequiredView(source, com.tamsiree.rxui.R.id.ll_back, "method 'onViewClicked'");
    view2131296678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like ll_back, the views looked up from here to the end have no activity field. Only the
    // fields in this class keep them, so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.ll_more, "method 'onViewClicked'");
    view2131296681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_collect, "method 'onViewClicked'");
    view2131296337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_service, "method 'onViewClicked'");
    view2131298146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Course1V1DetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the seventeen activity fields set by the constructor are cleared here. The click-only
    // views never had activity fields.
    target.ctvCollect = null;
    target.rvCourseDetailList = null;
    target.appBarLayout = null;
    target.rlTitle = null;
    target.tvClassTime = null;
    target.ivCourse = null;
    target.stlTeacherDetailTab = null;
    target.view1 = null;
    target.view2 = null;
    target.llBack1 = null;
    target.tvCourseTitle = null;
    target.rlMore1 = null;
    target.tvCurrentPrice = null;
    target.tvCourseName = null;
    target.tvBuy = null;
    target.rlContent = null;
    target.ctvState = null;

    // Each anonymous listener captures target, so removing the listeners drops the views' hold on
    // the activity even if the views outlive it.
    view2131297454.setOnClickListener(null);
    view2131297454 = null;
    view2131297455.setOnClickListener(null);
    view2131297455 = null;
    view2131296958.setOnClickListener(null);
    view2131296958 = null;
    view2131297403.setOnClickListener(null);
    view2131297403 = null;
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
    view2131296681.setOnClickListener(null);
    view2131296681 = null;
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
    view2131298146.setOnClickListener(null);
    view2131298146 = null;
  }
}
