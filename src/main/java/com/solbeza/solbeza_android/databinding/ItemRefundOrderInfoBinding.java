/*
 * Exposes the views of the refund order-info layout (three SingleRowTextView rows, a heading
 * TextView and a plain View) and holds one bindable OrderDetailBean. Every static inflate and bind
 * path ends in ViewDataBinding with R.layout.item_refund_order_info. A concrete subclass
 * implements setData and decides what the rows show.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.order.model.bean.detail.OrderDetailBean;
import com.solbeza.student.ui.widget.SingleRowTextView;

public abstract class ItemRefundOrderInfoBinding extends ViewDataBinding {
  /**
   * Null until setData runs; getData returns it as stored.
   */
  @Bindable
  protected OrderDetailBean mData;

  public final SingleRowTextView srtOrderCreateDate;

  public final SingleRowTextView srtOrderNumber;

  public final SingleRowTextView srtOrderUnscramble;

  public final TextView tvOrderInfo;

  /**
   * Typed as a plain View, so callers get only View methods on it without a cast.
   */
  public final View viewOrderInfo;

  /**
   * Stores views the subclass has already located; the parameter order fixes the mapping from
   * located views to fields.
   */
  protected ItemRefundOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SingleRowTextView srtOrderCreateDate, SingleRowTextView srtOrderNumber,
      SingleRowTextView srtOrderUnscramble, TextView tvOrderInfo, View viewOrderInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srtOrderCreateDate = srtOrderCreateDate;
    this.srtOrderNumber = srtOrderNumber;
    this.srtOrderUnscramble = srtOrderUnscramble;
    this.tvOrderInfo = tvOrderInfo;
    this.viewOrderInfo = viewOrderInfo;
  }

  /**
   * Implementations store the bean and request a rebind; null is accepted.
   */
  public abstract void setData(@Nullable OrderDetailBean data);

  @Nullable
  public OrderDetailBean getData() {
    return mData;
  }

  @NonNull
  public static ItemRefundOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so it inflates the same layout as the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemRefundOrderInfoBinding>inflateInternal(inflater, R.layout.item_refund_order_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRefundOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach mean the root element gets no parent-derived layout params.
    return ViewDataBinding.<ItemRefundOrderInfoBinding>inflateInternal(inflater, R.layout.item_refund_order_info, null, false, component);
  }

  public static ItemRefundOrderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRefundOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an item_refund_order_info layout.
    return (ItemRefundOrderInfoBinding)bind(component, view, R.layout.item_refund_order_info);
  }
}
