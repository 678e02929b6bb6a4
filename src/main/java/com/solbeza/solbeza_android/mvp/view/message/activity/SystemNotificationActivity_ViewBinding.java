/*
 * Binds the views of a SystemNotificationActivity layout into the activity's fields, and sends
 * clicks on three of them (the back row, the title text and the right title row) to the activity's
 * one onViewClicked handler. The one-argument constructor searches the activity's window decor
 * view, while the two-argument one accepts any root view. Every lookup is required, so a missing
 * id or a wrong view class throws an exception that names the field. unbind reverses the whole
 * setup and works only once: the target is set to null, so a second call throws
 * IllegalStateException.
 */
package com.solbeza.solbeza_android.mvp.view.message.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SystemNotificationActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, and that null is also how a
   * repeated unbind is detected.
   */
  private SystemNotificationActivity target;

  /**
   * Kept apart from the activity field because unbind nulls the activity's fields first and still
   * needs this view to remove its click listener.
   */
  private View llBackClickView;

  private View tvTitleNameClickView;

  private View llTitleRightClickView;

  @UiThread
  public SystemNotificationActivity_ViewBinding(SystemNotificationActivity target) {
    // Searches the whole window, so the activity must already have set its content view, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemNotificationActivity_ViewBinding(final SystemNotificationActivity target,
      View source) {
    this.target = target;

    // Shared by the three views that need both a field and a listener. It is found once as a plain
    // View, then cast for the field and given the listener, so both uses refer to the same
    // instance.
    View view;
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The description names both the field and the handler, so if the view is missing the error
    // reports both uses.
    view = Utils.findRequiredView(source, com.tamsiree.rxui.R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, com.tamsiree.rxui.R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackClickView = view;
    // The debouncing listener ignores further clicks until its re-enable step runs on the main
    // thread, so quick double taps reach the handler once. All three views call onViewClicked,
    // which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleLeft = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    target.llTitleLeft = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.ll_title_left, "field 'llTitleLeft'", LinearLayout.class);
    // Same pattern as the back row: one required lookup serves both the tvTitleName field and the
    // shared click handler.
    view = Utils.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName' and method 'onViewClicked'");
    target.tvTitleName = Utils.castView(view, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    tvTitleNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    // The third and last clickable view. Its listener also goes to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight' and method 'onViewClicked'");
    target.llTitleRight = Utils.castView(view, R.id.ll_title_right, "field 'llTitleRight'", LinearLayout.class);
    llTitleRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.srl_refreshLayout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    target.llTitleName = Utils.findRequiredViewAsType(source, R.id.ll_title_name, "field 'llTitleName'", LinearLayout.class);
    target.llNull = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.ll_null, "field 'llNull'", LinearLayout.class);
    target.srvNotification = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.srv_notification, "field 'srvNotification'", SwipeRecyclerView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, com.tamsiree.rxfeature.R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    SystemNotificationActivity target = this.target;
    // Makes unbind single-use. Clearing this.target before the fields means a failure part way
    // through still counts as unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitleBar = null;
    target.ivBack = null;
    target.llBack = null;
    target.tvTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.llTitleRight = null;
    target.rootView = null;
    target.srlRefreshLayout = null;
    target.llTitleName = null;
    target.llNull = null;
    target.srvNotification = null;
    target.ivRight = null;

    // Removing the listeners releases the anonymous listeners, which hold the activity through the
    // captured target. Each stored view is then nulled.
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
    tvTitleNameClickView.setOnClickListener(null);
    tvTitleNameClickView = null;
    llTitleRightClickView.setOnClickListener(null);
    llTitleRightClickView = null;
  }
}
