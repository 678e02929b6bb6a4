/*
 * Exposes the views of the refund-apply order-info layout and holds two bindable variables, a
 * RefundOrderReasonData and an OrderDetailBean. Each variable has its own abstract setter for a
 * subclass to implement. Every inflate and bind path ends in ViewDataBinding with
 * R.layout.item_refund_order_info_apply. Callers may set the two variables independently, and each
 * getter returns whatever was last stored, which is null until then.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.order.model.bean.detail.OrderDetailBean;
import com.solbeza.student.page.order.model.data.RefundOrderReasonData;
import com.solbeza.student.ui.widget.SingleRowTextView;

public abstract class ItemRefundOrderInfoApplyBinding extends ViewDataBinding {
  /**
   * The reason is kept apart from the order bean, so either can be replaced without touching the
   * other.
   */
  @Bindable
  protected RefundOrderReasonData mReason;

  /**
   * Null until setData runs; getData returns it unchanged.
   */
  @Bindable
  protected OrderDetailBean mData;

  public final SingleRowTextView srtOrderNumber;

  public final SingleRowTextView srtRefundReason;

  /**
   * Declared as a Button even though its name starts with tv; callers reach it by this name.
   */
  public final Button tvAction;

  public final TextView tvOrderInfo;

  public final TextView tvRefundDes;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  public final View viewOrderInfo;

  /**
   * Stores views the subclass has already located; the parameter order fixes which view lands in
   * which field.
   */
  protected ItemRefundOrderInfoApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SingleRowTextView srtOrderNumber,
      SingleRowTextView srtRefundReason, Button tvAction, TextView tvOrderInfo,
      TextView tvRefundDes, View viewOrderInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srtOrderNumber = srtOrderNumber;
    this.srtRefundReason = srtRefundReason;
    this.tvAction = tvAction;
    this.tvOrderInfo = tvOrderInfo;
    this.tvRefundDes = tvRefundDes;
    this.viewOrderInfo = viewOrderInfo;
  }

  /**
   * Implementations store the reason and schedule a rebind; null is accepted.
   */
  public abstract void setReason(@Nullable RefundOrderReasonData data);

  /**
   * Sets the order bean independently of the reason; null is accepted.
   */
  public abstract void setData(@Nullable OrderDetailBean data);

  @Nullable
  public RefundOrderReasonData getReason() {
    return mReason;
  }

  @Nullable
  public OrderDetailBean getData() {
    return mData;
  }

  @NonNull
  public static ItemRefundOrderInfoApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so it inflates the same layout as the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundOrderInfoApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemRefundOrderInfoApplyBinding>inflateInternal(inflater, R.layout.item_refund_order_info_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRefundOrderInfoApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundOrderInfoApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach mean the root element gets no parent-derived layout params.
    return ViewDataBinding.<ItemRefundOrderInfoApplyBinding>inflateInternal(inflater, R.layout.item_refund_order_info_apply, null, false, component);
  }

  public static ItemRefundOrderInfoApplyBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRefundOrderInfoApplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be the root of an item_refund_order_info_apply layout.
    return (ItemRefundOrderInfoApplyBinding)bind(component, view, R.layout.item_refund_order_info_apply);
  }
}
