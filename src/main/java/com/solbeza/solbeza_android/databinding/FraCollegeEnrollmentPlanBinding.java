/*
 * Provides a typed holder for the college enrollment plan layout, with a final reference to each
 * named child view and two bindable variables: a header bean and a wish parameter. Every static
 * inflate and bind overload ends in ViewDataBinding, which inflates or wraps
 * R.layout.fra_college_enrollment_plan and returns the concrete binding. The overloads without a
 * component pass DataBindingUtil's default one. Callers write variables through the abstract
 * setters, which the implementing class uses to schedule a rebind. The getters only read the
 * protected fields.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.college.model.bean.entrance.CollegeEnrolmentPlanHeaderBean;
import com.solbeza.student.page.college.model.data.CollegeEntranceWishParameter;
import com.solbeza.student.ui.widget.OffsetSmartRefreshLayout;
import com.solbeza.student.ui.widget.ScrollTopRecyclerView;

public abstract class FraCollegeEnrollmentPlanBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glStart;

  @NonNull
  public final ScrollTopRecyclerView rvContent;

  @NonNull
  public final OffsetSmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvCollegeCode;

  @NonNull
  public final TextView tvIntroMark;

  @NonNull
  public final TextView tvIntroTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewHeaderDivider;

  /**
   * Set through setData, which also marks it dirty. Assigning the field directly would change
   * nothing on screen until some other change triggers a binding pass.
   */
  @Bindable
  protected CollegeEnrolmentPlanHeaderBean mData;

  /**
   * Only its nullness is used by the implementing class, which makes the intro mark text invisible
   * when it is null.
   */
  @Bindable
  protected CollegeEntranceWishParameter mParameter;

  /**
   * Receives views already resolved from the layout's binding array and keeps them in the final
   * fields. _localFieldCount is passed straight to ViewDataBinding.
   */
  protected FraCollegeEnrollmentPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glStart, ScrollTopRecyclerView rvContent, OffsetSmartRefreshLayout srlRefresh,
      TextView tvCollegeCode, TextView tvIntroMark, TextView tvIntroTag, TextView tvTitle,
      View viewHeaderDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glStart = glStart;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.tvCollegeCode = tvCollegeCode;
    this.tvIntroMark = tvIntroMark;
    this.tvIntroTag = tvIntroTag;
    this.tvTitle = tvTitle;
    this.viewHeaderDivider = viewHeaderDivider;
  }

  /**
   * The implementation stores the bean, sets its dirty bit and requests a rebind. Views update on
   * the next binding pass, not during this call.
   */
  public abstract void setData(CollegeEnrolmentPlanHeaderBean data);

  /**
   * Same pattern as setData, with the parameter's own dirty bit.
   */
  public abstract void setParameter(CollegeEntranceWishParameter parameter);

  public CollegeEntranceWishParameter getParameter() {
    return mParameter;
  }

  public CollegeEnrolmentPlanHeaderBean getData() {
    return mData;
  }

  @NonNull
  public static FraCollegeEnrollmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FraCollegeEnrollmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for it. root and attachToRoot keep their LayoutInflater meaning.
    return ViewDataBinding.<FraCollegeEnrollmentPlanBinding>inflateInternal(inflater, R.layout.fra_college_enrollment_plan, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FraCollegeEnrollmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FraCollegeEnrollmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FraCollegeEnrollmentPlanBinding>inflateInternal(inflater, R.layout.fra_college_enrollment_plan, null, false, bindingComponent);
  }

  @NonNull
  public static FraCollegeEnrollmentPlanBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated. The view must be the root of this layout for the cast
    // to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FraCollegeEnrollmentPlanBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up or creates the binding for the view using this layout id, then narrows it to this
    // type.
    return (FraCollegeEnrollmentPlanBinding)bind(bindingComponent, view, R.layout.fra_college_enrollment_plan);
  }
}
