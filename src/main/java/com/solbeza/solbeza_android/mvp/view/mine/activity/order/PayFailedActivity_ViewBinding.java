/*
 * Binds views in PayFailedActivity's layout to the activity's fields and sends taps to its
 * onViewClicked method, as ButterKnife's Unbinder contract requires. The constructor looks each
 * view up by resource id under a root view and casts it to the field's type. Five views get a
 * debouncing listener that passes the tapped view to target.onViewClicked. That single method has
 * to tell the buttons apart by the view it receives. unbind clears the fields and listeners and
 * may run only once per binding.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerex.R;

public class PayFailedActivity_ViewBinding implements Unbinder {
  private PayFailedActivity target;

  private View llBackView;

  private View llTitleLeftView;

  private View llPayAgainView;

  private View llAppealView;

  private View llBackOneView;

  public PayFailedActivity_ViewBinding(PayFailedActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity,
    // or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public PayFailedActivity_ViewBinding(final PayFailedActivity target, View source) {
    this.target = target;

    View view;
    // The quoted string only describes the binding in the exception thrown when the id is missing
    // or the view has the wrong type. The ids come from three different R classes, so a view must
    // exist under the id of the package named here.
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The view is fetched first and cast separately so the uncast reference can be kept for the
    // listener and for detaching it in unbind.
    view = Utils.findRequiredView(source, com.tamsiree.rxui.R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, com.tamsiree.rxui.R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener drops a rapid repeat tap, so one quick double tap does not fire
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleLeft = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    view = Utils.findRequiredView(source, com.solbeza.solbeza_android.R.id.ll_title_left, "field 'llTitleLeft' and method 'onViewClicked'");
    target.llTitleLeft = Utils.castView(view, com.solbeza.solbeza_android.R.id.ll_title_left, "field 'llTitleLeft'", LinearLayout.class);
    llTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.llTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_title_right, "field 'llTitleRight'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.root_view, "field 'rootView'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.solbeza.solbeza_android.R.id.ll_pay_again, "field 'llPayAgain' and method 'onViewClicked'");
    target.llPayAgain = Utils.castView(view, com.solbeza.solbeza_android.R.id.ll_pay_again, "field 'llPayAgain'", LinearLayout.class);
    llPayAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.solbeza.solbeza_android.R.id.ll_appeal, "field 'llAppeal' and method 'onViewClicked'");
    target.llAppeal = Utils.castView(view, com.solbeza.solbeza_android.R.id.ll_appeal, "field 'llAppeal'", LinearLayout.class);
    llAppealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view has a click handler but no field on the activity, which is why unbind detaches its
    // listener but nulls no target field for it.
    view = Utils.findRequiredView(source, com.solbeza.solbeza_android.R.id.ll_back_1, "method 'onViewClicked'");
    llBackOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayFailedActivity target = this.target;
    // A second unbind call fails here, because target was cleared by the first one.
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
    target.llPayAgain = null;
    target.llAppeal = null;

    // Detaching each listener stops the view from holding the anonymous listener, which in turn
    // holds the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llTitleLeftView.setOnClickListener(null);
    llTitleLeftView = null;
    llPayAgainView.setOnClickListener(null);
    llPayAgainView = null;
    llAppealView.setOnClickListener(null);
    llAppealView = null;
    llBackOneView.setOnClickListener(null);
    llBackOneView = null;
  }
}
