/*
 * Connects ActivityMessageActivity's annotated view fields and its click method to views in the
 * inflated layout. The constructor finds each view by id and throws if a required one is missing
 * or has the wrong type. It also installs click listeners on ll_back and ll_title_right that
 * forward to onViewClicked. Those two views are kept in fields so unbind can remove their
 * listeners. unbind nulls every bound field and may run only once per binding.
 */
package com.solbeza.solbeza_android.mvp.view.message.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityMessageActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so it also marks whether this binding is still active.
   */
  private ActivityMessageActivity target;

  private View view7f0903b6;

  private View view7f0904e8;

  /**
   * This form binds against the window's decor view, so the activity's content view must already
   * be set.
   */
  public ActivityMessageActivity_ViewBinding(ActivityMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityMessageActivity_ViewBinding(ActivityMessageActivity target, View source) {
    this.target = target;

    View view;
    // Unqualified R here is the lorlerex R imported above. Each lookup throws, naming the quoted
    // field, when the id is absent or the view is not of the given class.
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Found as a plain View first so the same reference can be cast into the field and also given
    // a listener.
    view = Utils.findRequiredView(source, com.tamsiree.rxui.R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, com.tamsiree.rxui.R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view7f0903b6 = view;
    // The debouncing listener ignores clicks that follow too quickly after the previous one, so
    // rapid taps do not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleLeft = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    target.llTitleLeft = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.ll_title_left, "field 'llTitleLeft'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    // Same pattern as ll_back: the view keeps both the field reference and a forwarding click
    // listener.
    view = Utils.findRequiredView(source, com.solbeza.solbeza_android.R.id.ll_title_right, "field 'llTitleRight' and method 'onViewClicked'");
    target.llTitleRight = Utils.castView(view, com.solbeza.solbeza_android.R.id.ll_title_right, "field 'llTitleRight'", LinearLayout.class);
    view7f0904e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.rv, "field 'rv'", RecyclerView.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.srl_refreshLayout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    target.llTitleName = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.ll_title_name, "field 'llTitleName'", LinearLayout.class);
    target.llNull = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.ll_null, "field 'llNull'", LinearLayout.class);
    target.ivRight = Utils.findRequiredViewAsType(source, com.tamsiree.rxfeature.R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    ActivityMessageActivity target = this.target;
    // A second call throws instead of clearing the fields again.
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
    target.rv = null;
    target.srlRefreshLayout = null;
    target.llTitleName = null;
    target.llNull = null;
    target.ivRight = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    view7f0903b6.setOnClickListener(null);
    view7f0903b6 = null;
    view7f0904e8.setOnClickListener(null);
    view7f0904e8 = null;
  }
}
