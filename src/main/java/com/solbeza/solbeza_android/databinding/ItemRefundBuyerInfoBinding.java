/*
 * Declares the view handles and one bound order-detail slot for the item_refund_buyer_info layout,
 * along with static inflate and bind entry points. A caller gets an instance from one of these,
 * passes an OrderDetailBean to setData, and the concrete subclass fills the contact, grade and
 * student rows on its next binding pass. getData returns the last value stored.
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

public abstract class ItemRefundBuyerInfoBinding extends ViewDataBinding {
  @NonNull
  public final SingleRowTextView srtOrderContact;

  @NonNull
  public final SingleRowTextView srtOrderGrade;

  @NonNull
  public final SingleRowTextView srtOrderStudent;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final View viewUserInfo;

  /**
   * Source of the contact, grade and student rows; null is accepted, and the subclass substitutes
   * defaults for missing fields.
   */
  @Bindable
  protected OrderDetailBean mData;

  /**
   * Each view the subclass located is kept in a final field for the life of the binding.
   */
  protected ItemRefundBuyerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SingleRowTextView srtOrderContact, SingleRowTextView srtOrderGrade,
      SingleRowTextView srtOrderStudent, TextView tvUserInfo, View viewUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srtOrderContact = srtOrderContact;
    this.srtOrderGrade = srtOrderGrade;
    this.srtOrderStudent = srtOrderStudent;
    this.tvUserInfo = tvUserInfo;
    this.viewUserInfo = viewUserInfo;
  }

  /**
   * The subclass stores the bean, marks it dirty and requests a rebind, so the views update on the
   * next pass.
   */
  public abstract void setData(@Nullable OrderDetailBean data);

  @Nullable
  public OrderDetailBean getData() {
    return mData;
  }

  /**
   * Uses the default component registered through DataBindingUtil.
   */
  @NonNull
  public static ItemRefundBuyerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemRefundBuyerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<ItemRefundBuyerInfoBinding>inflateInternal(inflater, R.layout.item_refund_buyer_info, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout attributes are not turned into layout parameters.
   */
  @NonNull
  public static ItemRefundBuyerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemRefundBuyerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRefundBuyerInfoBinding>inflateInternal(inflater, R.layout.item_refund_buyer_info, null, false, component);
  }

  /**
   * Wraps a view whose hierarchy was inflated from item_refund_buyer_info.
   */
  public static ItemRefundBuyerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemRefundBuyerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRefundBuyerInfoBinding)bind(component, view, R.layout.item_refund_buyer_info);
  }
}
