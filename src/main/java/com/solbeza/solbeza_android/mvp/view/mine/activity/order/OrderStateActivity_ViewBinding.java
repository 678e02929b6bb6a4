/*
 * Wires an OrderStateActivity to its inflated layout. The constructor looks up each required view,
 * casts it to its field type and stores it, then attaches debounced click listeners to three of
 * those views, all routed to the activity's single onViewClicked. The layout holds one container
 * per order state (waiting, paid, cancelled), each with its own text views. All of them are bound
 * at once, so every one must exist in the layout. unbind() runs once: it nulls the target first,
 * then every field, then detaches the saved listeners.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

/**
 * Binds the views of OrderStateActivity into its fields and sends clicks on back, the title's right
 * text and customer service to onViewClicked; unbind() undoes both.
 */
public class OrderStateActivity_ViewBinding implements Unbinder {
  /**
   * Marks the bindings as live: it is non-null only between construction and the first unbind().
   */
  private OrderStateActivity target;

  /**
   * Kept so unbind() can remove the listeners after the matching activity fields are already null.
   */
  private View viewLlBack;

  private View viewTvTitleRight;

  private View viewLlCustomerService;

  public OrderStateActivity_ViewBinding(OrderStateActivity target) {
    // Uses the window's decor view as the search root, which covers everything the activity has
    // set as its content.
    this(target, target.getWindow().getDecorView());
  }

  public OrderStateActivity_ViewBinding(final OrderStateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type. A layout change therefore breaks binding during construction,
    // not at first use.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The description string appears only in that exception's message; it names both the field and
    // the method that depend on this id.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    // All three listeners pass on the clicked view unchanged, so onViewClicked must branch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_customer_service, "field 'llCustomerService' and method 'onViewClicked'");
    target.llCustomerService = Utils.castView(view, R.id.ll_customer_service, "field 'llCustomerService'", LinearLayout.class);
    viewLlCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.llLayoutWaitingPay = Utils.findRequiredViewAsType(source, R.id.ll_layout_waiting_pay, "field 'llLayoutWaitingPay'", LinearLayout.class);
    target.llLayoutOrderPaid = Utils.findRequiredViewAsType(source, R.id.ll_layout_order_paid, "field 'llLayoutOrderPaid'", LinearLayout.class);
    target.llLayoutOrderCancelled = Utils.findRequiredViewAsType(source, R.id.ll_layout_order_cancelled, "field 'llLayoutOrderCancelled'", LinearLayout.class);
    // The text views from here down fill the three state containers and are grouped by the same
    // waiting, paid and cancel prefixes.
    target.tvOrderResiduTime = Utils.findRequiredViewAsType(source, R.id.tv_order_residu_time, "field 'tvOrderResiduTime'", TextView.class);
    target.tvWaitingOrderId = Utils.findRequiredViewAsType(source, R.id.tv_waiting_order_id, "field 'tvWaitingOrderId'", TextView.class);
    target.tvWaitingCommitTime = Utils.findRequiredViewAsType(source, R.id.tv_waiting_commit_time, "field 'tvWaitingCommitTime'", TextView.class);
    target.tvWaitingTime = Utils.findRequiredViewAsType(source, R.id.tv_waiting_time, "field 'tvWaitingTime'", TextView.class);
    target.tvPaidOrderId = Utils.findRequiredViewAsType(source, R.id.tv_paid_order_id, "field 'tvPaidOrderId'", TextView.class);
    target.tvPaidPrice = Utils.findRequiredViewAsType(source, R.id.tv_paid_price, "field 'tvPaidPrice'", TextView.class);
    target.tvPaidTime = Utils.findRequiredViewAsType(source, R.id.tv_paid_time, "field 'tvPaidTime'", TextView.class);
    target.tvPaidCommitTime = Utils.findRequiredViewAsType(source, R.id.tv_paid_commit_time, "field 'tvPaidCommitTime'", TextView.class);
    target.tvPaidCompleteTime = Utils.findRequiredViewAsType(source, R.id.tv_paid_complete_time, "field 'tvPaidCompleteTime'", TextView.class);
    target.tvCancleOrderId = Utils.findRequiredViewAsType(source, R.id.tv_cancle_order_id, "field 'tvCancleOrderId'", TextView.class);
    target.tvCancelCommitTime = Utils.findRequiredViewAsType(source, R.id.tv_cancel_commit_time, "field 'tvCancelCommitTime'", TextView.class);
    target.tvCancelTime = Utils.findRequiredViewAsType(source, R.id.tv_cancel_time, "field 'tvCancelTime'", TextView.class);
    target.tvCancelOrOutdate = Utils.findRequiredViewAsType(source, R.id.tv_cancel_or_outdate, "field 'tvCancelOrOutdate'", TextView.class);
    target.llTitleLeft = Utils.findRequiredViewAsType(source, R.id.ll_title_left, "field 'llTitleLeft'", LinearLayout.class);
    target.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    // Only the row is stored here. Clicks are taken on the text view inside it, bound next,
    // whereas the coupon binding listens on the row itself.
    target.llTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_title_right, "field 'llTitleRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    viewTvTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderStateActivity target = this.target;
    // A second unbind() fails here instead of passing silently, because the first call nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer holds any views after unbinding; reading
    // one of them afterwards gives null.
    target.ivBack = null;
    target.llBack = null;
    target.tvTitleName = null;
    target.llCustomerService = null;
    target.rootView = null;
    target.llTitleBar = null;
    target.llLayoutWaitingPay = null;
    target.llLayoutOrderPaid = null;
    target.llLayoutOrderCancelled = null;
    target.tvOrderResiduTime = null;
    target.tvWaitingOrderId = null;
    target.tvWaitingCommitTime = null;
    target.tvWaitingTime = null;
    target.tvPaidOrderId = null;
    target.tvPaidPrice = null;
    target.tvPaidTime = null;
    target.tvPaidCommitTime = null;
    target.tvPaidCompleteTime = null;
    target.tvCancleOrderId = null;
    target.tvCancelCommitTime = null;
    target.tvCancelTime = null;
    target.tvCancelOrOutdate = null;
    target.llTitleLeft = null;
    target.tvTitleLeft = null;
    target.llTitleRight = null;
    target.tvTitleRight = null;

    // Listeners are cleared through the saved views, because the activity fields that point at
    // them were nulled above.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewTvTitleRight.setOnClickListener(null);
    viewTvTitleRight = null;
    viewLlCustomerService.setOnClickListener(null);
    viewLlCustomerService = null;
  }
}
