/*
 * Fills MyMessageActivity's view fields from a root view by id, casting each to the type the
 * activity expects. Four containers get debounced listeners that all call the activity's single
 * onViewClicked: back, plus the activity, course and system notification rows. The ids come from
 * three R classes: the app's own, com.tamsiree.rxui for ll_back and com.lorlerex for ll_title_bar.
 * The four clicked views are also kept in fields of this class so unbind can remove their
 * listeners after it clears the activity's fields. Build it only after the content view is set,
 * and unbind it once.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

/**
 * Binds the title bar, the three notice rows with their badges and latest texts of
 * MyMessageActivity, and routes back and the row clicks to onViewClicked; unbind reverses it.
 */
public class MyMessageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. Null afterwards means the bindings are
   * cleared.
   */
  private MyMessageActivity target;

  /**
   * Kept apart from target.llBack so its listener can still be removed after unbind nulls that
   * field.
   */
  private View llBackClickView;

  /**
   * Like the other click-view fields, this one exists only so unbind can reach the view after the
   * activity's references are gone.
   */
  private View llActivityNotificationClickView;

  private View llCourseNotificationClickView;

  private View llSystemNotificationClickView;

  @UiThread
  public MyMessageActivity_ViewBinding(MyMessageActivity target) {
    // Uses the decor view as the search root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMessageActivity_ViewBinding(final MyMessageActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The back container is found with the rxui library's ll_back id, not the app's. castView
    // repeats the same id only to name it in the error if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, com.tamsiree.rxui.R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, com.tamsiree.rxui.R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackClickView = view;
    // Debounced: while an earlier debounced click's re-enable is still pending on the main thread,
    // further clicks are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTitleLeft = Utils.findRequiredViewAsType(source, R.id.ll_title_left, "field 'llTitleLeft'", LinearLayout.class);
    target.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.llTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_title_right, "field 'llTitleRight'", LinearLayout.class);
    // The title bar id comes from the com.lorlerex R class, so the layout has to use that
    // library's ll_title_bar id.
    target.llTitleBar = Utils.findRequiredViewAsType(source, com.lorlerex.R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.tvActivityNotificationCount = Utils.findRequiredViewAsType(source, R.id.tv_activity_notification_count, "field 'tvActivityNotificationCount'", TextView.class);
    target.tvCourseNotificationCount = Utils.findRequiredViewAsType(source, R.id.tv_course_notification_count, "field 'tvCourseNotificationCount'", TextView.class);
    target.tvSystemNotificationCount = Utils.findRequiredViewAsType(source, R.id.tv_system_notification_count, "field 'tvSystemNotificationCount'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    // Each notification row is a click target. onViewClicked receives the row itself, so it can
    // tell R.id.ll_activity_notification, ll_course_notification and ll_system_notification apart
    // by id.
    view = Utils.findRequiredView(source, R.id.ll_activity_notification, "field 'llActivityNotification' and method 'onViewClicked'");
    target.llActivityNotification = Utils.castView(view, R.id.ll_activity_notification, "field 'llActivityNotification'", LinearLayout.class);
    llActivityNotificationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_course_notification, "field 'llCourseNotification' and method 'onViewClicked'");
    target.llCourseNotification = Utils.castView(view, R.id.ll_course_notification, "field 'llCourseNotification'", LinearLayout.class);
    llCourseNotificationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_system_notification, "field 'llSystemNotification' and method 'onViewClicked'");
    target.llSystemNotification = Utils.castView(view, R.id.ll_system_notification, "field 'llSystemNotification'", LinearLayout.class);
    llSystemNotificationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text views and image from here on are display-only and get no listener.
    target.tvCourseInfo = Utils.findRequiredViewAsType(source, R.id.tv_course_info, "field 'tvCourseInfo'", TextView.class);
    target.tvActivityInfo = Utils.findRequiredViewAsType(source, R.id.tv_activity_info, "field 'tvActivityInfo'", TextView.class);
    target.tvSystemInfo = Utils.findRequiredViewAsType(source, R.id.tv_system_info, "field 'tvSystemInfo'", TextView.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyMessageActivity target = this.target;
    // Throws on a second call, so unbind must run exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the check above catches any later call.
    this.target = null;

    target.ivBack = null;
    target.llBack = null;
    target.llTitleLeft = null;
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.llTitleRight = null;
    target.llTitleBar = null;
    target.tvActivityNotificationCount = null;
    target.tvCourseNotificationCount = null;
    target.tvSystemNotificationCount = null;
    target.rootView = null;
    target.llActivityNotification = null;
    target.llCourseNotification = null;
    target.llSystemNotification = null;
    target.tvCourseInfo = null;
    target.tvActivityInfo = null;
    target.tvSystemInfo = null;
    target.ivNull = null;

    // Done through the kept views because the activity's fields are already null. The listeners
    // capture target, so leaving them attached would keep the activity reachable from the views.
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
    llActivityNotificationClickView.setOnClickListener(null);
    llActivityNotificationClickView = null;
    llCourseNotificationClickView.setOnClickListener(null);
    llCourseNotificationClickView = null;
    llSystemNotificationClickView.setOnClickListener(null);
    llSystemNotificationClickView = null;
  }
}
