/*
 * Declares the view-holding binding for the career planning list item layout. The static inflate
 * and bind overloads create or attach an instance for R.layout.item_career_planning_list, then the
 * constructor stores each located view in a final field. The one bindable variable, a
 * CollegeCareerInfoBean, is stored in mData through the abstract setData, which a concrete
 * subclass implements. Callers create the binding first, then call setData, then let the binding
 * framework refresh the views.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.college.model.bean.career.CollegeCareerInfoBean;
import com.lihang.ShadowLayout;

public abstract class ItemCareerPlanningListBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ShadowLayout slAction;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final ShadowLayout viewBackground;

  /**
   * Holds the bean that setData receives. Nothing in the constructor assigns it, so getData
   * returns null until setData has been called.
   */
  @Bindable
  protected CollegeCareerInfoBean mData;

  /**
   * Receives every view already located in the inflated layout and keeps it as a final field;
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  protected ItemCareerPlanningListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glEnd, ImageView ivAvatar, ShadowLayout slAction, TextView tvDescription,
      TextView tvName, TextView tvTag, ShadowLayout viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glEnd = glEnd;
    this.ivAvatar = ivAvatar;
    this.slAction = slAction;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.viewBackground = viewBackground;
  }

  /**
   * Abstract, so the subclass decides how mData is stored, marked dirty and pushed into the views.
   */
  public abstract void setData(@Nullable CollegeCareerInfoBean data);

  @Nullable
  public CollegeCareerInfoBean getData() {
    return mData;
  }

  @NonNull
  public static ItemCareerPlanningListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCareerPlanningListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attached only when attachToRoot is true, and returns its
    // binding; a caller adding the view to a RecyclerView item normally passes false.
    return ViewDataBinding.<ItemCareerPlanningListBinding>inflateInternal(inflater, R.layout.item_career_planning_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCareerPlanningListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCareerPlanningListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view is inflated detached and the
    // caller must add getRoot() to a container itself.
    return ViewDataBinding.<ItemCareerPlanningListBinding>inflateInternal(inflater, R.layout.item_career_planning_list, null, false, component);
  }

  public static ItemCareerPlanningListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCareerPlanningListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one; the cast assumes the
    // view came from item_career_planning_list.
    return (ItemCareerPlanningListBinding)bind(component, view, R.layout.item_career_planning_list);
  }
}
