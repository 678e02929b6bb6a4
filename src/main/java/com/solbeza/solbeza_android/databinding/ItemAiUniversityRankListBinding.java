/*
 * Holds the three text views of the university rank list item and the CollegeAcademyListBean bound
 * to them. The static factories either inflate item_ai_university_rank_list or wrap a view already
 * built from it, and both paths return this type. setData is left to the subclass, which stores
 * the bean and schedules the text update. getData returns whatever was last stored.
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
import com.solbeza.student.page.college.model.bean.major.CollegeAcademyListBean;

public abstract class ItemAiUniversityRankListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected CollegeAcademyListBean mData;

  /**
   * Receives views that were already located in the inflated tree; this constructor only stores
   * them.
   */
  protected ItemAiUniversityRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDes, TextView tvTag, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDes = tvDes;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the bean and schedule a rebind; null is allowed.
   */
  public abstract void setData(@Nullable CollegeAcademyListBean data);

  @Nullable
  public CollegeAcademyListBean getData() {
    return mData;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * parameters and the caller adds the view.
   */
  @NonNull
  public static ItemAiUniversityRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiUniversityRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAiUniversityRankListBinding>inflateInternal(inflater, R.layout.item_ai_university_rank_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view to
   * a container itself.
   */
  @NonNull
  public static ItemAiUniversityRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiUniversityRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAiUniversityRankListBinding>inflateInternal(inflater, R.layout.item_ai_university_rank_list, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from item_ai_university_rank_list, rather than
   * inflating a new one.
   */
  public static ItemAiUniversityRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiUniversityRankListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAiUniversityRankListBinding)bind(component, view, R.layout.item_ai_university_rank_list);
  }
}
