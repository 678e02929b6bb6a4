/*
 * Exposes the five views of the refund-order course item layout as public fields and holds one
 * bindable OrderCourseBean that a concrete subclass turns into text. Callers get an instance from
 * a static inflate or bind method, each of which ends in ViewDataBinding with
 * R.layout.item_refund_order_course_info, and then call setData. The subclass decides when the
 * views are filled from the bean.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.order.model.bean.detail.OrderCourseBean;

public abstract class ItemRefundOrderCourseInfoBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setData; it stays null until then, and getData returns it
   * unchanged.
   */
  @Bindable
  protected OrderCourseBean mData;

  public final ConstraintLayout clParent;

  public final TextView tvCampusDistance;

  public final TextView tvClassType;

  public final TextView tvDateTime;

  public final TextView tvTitle;

  /**
   * The subclass has already located the views; this constructor only stores them and passes
   * _localFieldCount on to ViewDataBinding.
   */
  protected ItemRefundOrderCourseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, TextView tvCampusDistance, TextView tvClassType, TextView tvDateTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.tvCampusDistance = tvCampusDistance;
    this.tvClassType = tvClassType;
    this.tvDateTime = tvDateTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the bean and schedule a rebind; null is accepted and leaves the views
   * with fallback text.
   */
  public abstract void setData(@Nullable OrderCourseBean data);

  @Nullable
  public OrderCourseBean getData() {
    return mData;
  }

  @NonNull
  public static ItemRefundOrderCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so it inflates the same layout as the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundOrderCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot true the inflated view is added to root,
    // otherwise root only supplies layout params.
    return ViewDataBinding.<ItemRefundOrderCourseInfoBinding>inflateInternal(inflater, R.layout.item_refund_order_course_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRefundOrderCourseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundOrderCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root element gets no parent-derived
    // layout params.
    return ViewDataBinding.<ItemRefundOrderCourseInfoBinding>inflateInternal(inflater, R.layout.item_refund_order_course_info, null, false, component);
  }

  public static ItemRefundOrderCourseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRefundOrderCourseInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an
    // item_refund_order_course_info layout.
    return (ItemRefundOrderCourseInfoBinding)bind(component, view, R.layout.item_refund_order_course_info);
  }
}
