/*
 * Declares the view handles and two bound model slots for the item_order_1v1 layout, plus the
 * static entry points that inflate or bind that layout. A caller gets an instance from inflate or
 * bind, then passes a course entry to setItem and an order row to setData. The concrete subclass
 * fills the views from those two values on its next binding pass, not at the moment they are set.
 * The getters return the last values stored, which may not yet be what the views show.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.OrderListEntity;

public abstract class ItemOrder1v1Binding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibDelete;

  @NonNull
  public final Layer layerRefundInfo;

  @NonNull
  public final CheckedTextView tvAction;

  @NonNull
  public final TextView tvClassType;

  @NonNull
  public final TextView tvGradeWithTime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMaterialsPrice;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRefundDes;

  @NonNull
  public final TextView tvRefundState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final View viewHorizontalDivider;

  /**
   * Course entry that feeds the title, class type, grade/time and location views; null is
   * accepted, and the subclass substitutes placeholders for some missing fields.
   */
  @Bindable
  protected OrderListEntity.RowsBean.CourseSetBean mItem;

  /**
   * Order row that feeds the price, order id, refund and action views and decides whether the
   * delete button shows; only the subclass's setData writes it.
   */
  @Bindable
  protected OrderListEntity.RowsBean mData;

  /**
   * Receives views the subclass has already located in the inflated hierarchy; each is kept in a
   * final field, so these handles stay the same for the life of the binding.
   */
  protected ItemOrder1v1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibDelete, Layer layerRefundInfo, CheckedTextView tvAction, TextView tvClassType,
      TextView tvGradeWithTime, TextView tvLocation, TextView tvMaterialsPrice, TextView tvOrderId,
      TextView tvPrice, TextView tvRefundDes, TextView tvRefundState, TextView tvTitle,
      TextView tvTotalPrice, View viewHorizontalDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibDelete = ibDelete;
    this.layerRefundInfo = layerRefundInfo;
    this.tvAction = tvAction;
    this.tvClassType = tvClassType;
    this.tvGradeWithTime = tvGradeWithTime;
    this.tvLocation = tvLocation;
    this.tvMaterialsPrice = tvMaterialsPrice;
    this.tvOrderId = tvOrderId;
    this.tvPrice = tvPrice;
    this.tvRefundDes = tvRefundDes;
    this.tvRefundState = tvRefundState;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.viewHorizontalDivider = viewHorizontalDivider;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind instead of touching the
   * views immediately.
   */
  public abstract void setItem(@Nullable OrderListEntity.RowsBean.CourseSetBean item);

  @Nullable
  public OrderListEntity.RowsBean.CourseSetBean getItem() {
    return mItem;
  }

  public abstract void setData(@Nullable OrderListEntity.RowsBean data);

  @Nullable
  public OrderListEntity.RowsBean getData() {
    return mData;
  }

  /**
   * Uses the process-wide default component registered through DataBindingUtil.
   */
  @NonNull
  public static ItemOrder1v1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemOrder1v1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_order_1v1 and returns the binding attached to its root; when attachToRoot is
    // false, the parent only supplies layout parameters.
    return ViewDataBinding.<ItemOrder1v1Binding>inflateInternal(inflater, R.layout.item_order_1v1, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view's layout attributes are not turned into layout parameters, so
   * use the three-argument overload when the view will sit in a container.
   */
  @NonNull
  public static ItemOrder1v1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemOrder1v1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrder1v1Binding>inflateInternal(inflater, R.layout.item_order_1v1, null, false, component);
  }

  /**
   * Wraps a view whose hierarchy was inflated from item_order_1v1, using the default component.
   */
  public static ItemOrder1v1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemOrder1v1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the lookup to item_order_1v1, and the cast assumes that the binding
    // produced for that layout is this type.
    return (ItemOrder1v1Binding)bind(component, view, R.layout.item_order_1v1);
  }
}
