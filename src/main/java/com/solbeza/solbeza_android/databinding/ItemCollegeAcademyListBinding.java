/*
 * Declares the view-holding binding for a college academy list item in
 * R.layout.item_college_academy_list: a major button, and text views for the description, tags,
 * title and year/score/rank line. The static inflate and bind overloads produce an instance, and
 * the constructor stores the located views. The one bindable variable, a CollegeAcademyListBean,
 * is kept in mData and assigned through the abstract setData that a subclass implements.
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
import com.solbeza.student.page.college.model.bean.major.CollegeAcademyListBean;

public abstract class ItemCollegeAcademyListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMajor;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYearScoreRank;

  /**
   * Stays null until setData runs, because the constructor never assigns it; getData returns it
   * unchanged.
   */
  @Bindable
  protected CollegeAcademyListBean mData;

  /**
   * Stores each view already found in the layout; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ItemCollegeAcademyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnMajor, TextView tvDes, TextView tvTag, TextView tvTitle,
      TextView tvYearScoreRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMajor = btnMajor;
    this.tvDes = tvDes;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvYearScoreRank = tvYearScoreRank;
  }

  /**
   * Abstract so the concrete binding can mark itself dirty and schedule a rebind when the bean is
   * replaced.
   */
  public abstract void setData(@Nullable CollegeAcademyListBean data);

  @Nullable
  public CollegeAcademyListBean getData() {
    return mData;
  }

  @NonNull
  public static ItemCollegeAcademyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollegeAcademyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_college_academy_list, under root only when attachToRoot is true.
    return ViewDataBinding.<ItemCollegeAcademyListBinding>inflateInternal(inflater, R.layout.item_college_academy_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollegeAcademyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollegeAcademyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent; the caller must place getRoot() itself.
    return ViewDataBinding.<ItemCollegeAcademyListBinding>inflateInternal(inflater, R.layout.item_college_academy_list, null, false, component);
  }

  public static ItemCollegeAcademyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollegeAcademyListBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view; the cast assumes the view was inflated from
    // item_college_academy_list.
    return (ItemCollegeAcademyListBinding)bind(component, view, R.layout.item_college_academy_list);
  }
}
