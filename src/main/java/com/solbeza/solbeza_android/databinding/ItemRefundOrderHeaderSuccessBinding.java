/*
 * Exposes the views of the refund-success header layout (a flag image, a title and four
 * SingleRowTextView rows) and holds the OrderDetailBean shown in them. Every static inflate and
 * bind path ends in ViewDataBinding with R.layout.item_refund_order_header_success. The concrete
 * subclass implements setData and writes the rows.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.order.model.bean.detail.OrderDetailBean;
import com.solbeza.student.ui.widget.SingleRowTextView;

public abstract class ItemRefundOrderHeaderSuccessBinding extends ViewDataBinding {
  /**
   * Null until setData runs; getData returns it as stored.
   */
  @Bindable
  protected OrderDetailBean mData;

  /**
   * ivFlag and tvTitle are exposed to callers, but the subclass writes nothing from the bean into
   * them.
   */
  public final ImageView ivFlag;

  public final SingleRowTextView srtRefundAccountType;

  public final SingleRowTextView srtRefundAccountingDate;

  public final SingleRowTextView srtRefundApplyDate;

  public final SingleRowTextView srtRefundPrice;

  public final TextView tvTitle;

  /**
   * The subclass passes in views it has already located; the order here fixes which array slot
   * becomes which field.
   */
  protected ItemRefundOrderHeaderSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFlag, SingleRowTextView srtRefundAccountType,
      SingleRowTextView srtRefundAccountingDate, SingleRowTextView srtRefundApplyDate,
      SingleRowTextView srtRefundPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlag = ivFlag;
    this.srtRefundAccountType = srtRefundAccountType;
    this.srtRefundAccountingDate = srtRefundAccountingDate;
    this.srtRefundApplyDate = srtRefundApplyDate;
    this.srtRefundPrice = srtRefundPrice;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the bean and request a rebind; null is allowed and leaves the rows with
   * null content.
   */
  public abstract void setData(@Nullable OrderDetailBean data);

  @Nullable
  public OrderDetailBean getData() {
    return mData;
  }

  @NonNull
  public static ItemRefundOrderHeaderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so it inflates the same layout as the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundOrderHeaderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemRefundOrderHeaderSuccessBinding>inflateInternal(inflater, R.layout.item_refund_order_header_success, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRefundOrderHeaderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, via the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundOrderHeaderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the root element gets no parent-derived layout params.
    return ViewDataBinding.<ItemRefundOrderHeaderSuccessBinding>inflateInternal(inflater, R.layout.item_refund_order_header_success, null, false, component);
  }

  public static ItemRefundOrderHeaderSuccessBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRefundOrderHeaderSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be the root of an item_refund_order_header_success layout.
    return (ItemRefundOrderHeaderSuccessBinding)bind(component, view, R.layout.item_refund_order_header_success);
  }
}
