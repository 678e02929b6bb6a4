/*
 * Holds the views of the attainment list label item and two separately set values: a CharSequence
 * introduction and an AttainmentMainListBean.InnerData. Static factories inflate
 * item_attainment_list_content_label or wrap a view built from it. The subclass implements both
 * setters and decides which views each one refreshes. Either value can be set without the other.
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
import com.solbeza.student.model.bean.attainment.main.AttainmentMainListBean;

public abstract class ItemAttainmentListContentLabelBinding extends ViewDataBinding {
  /**
   * A layout Guideline; it is passed in with the other views but has no bound value.
   */
  @NonNull
  public final Guideline glAvatarDivide;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView tvActionGo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * The description text, kept apart from mData so a caller can supply it independently of the
   * bean. It is null until setIntroduction is called.
   */
  @Bindable
  protected CharSequence mIntroduction;

  /**
   * The bean for the row. It is null until setData is called, and the getter returns it as stored.
   */
  @Bindable
  protected AttainmentMainListBean.InnerData mData;

  /**
   * Views arrive already located in the inflated tree; the order must match the parameter list.
   */
  protected ItemAttainmentListContentLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline glAvatarDivide, ImageView ivAvatar, ImageView ivBackground,
      TextView tvActionGo, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glAvatarDivide = glAvatarDivide;
    this.ivAvatar = ivAvatar;
    this.ivBackground = ivBackground;
    this.tvActionGo = tvActionGo;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the text and refresh only the views that depend on it.
   */
  public abstract void setIntroduction(@Nullable CharSequence introduction);

  @Nullable
  public CharSequence getIntroduction() {
    return mIntroduction;
  }

  public abstract void setData(@Nullable AttainmentMainListBean.InnerData data);

  @Nullable
  public AttainmentMainListBean.InnerData getData() {
    return mData;
  }

  /**
   * Inflates with the default component. With attachToRoot false, the parent only provides layout
   * parameters.
   */
  @NonNull
  public static ItemAttainmentListContentLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttainmentListContentLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAttainmentListContentLabelBinding>inflateInternal(inflater, R.layout.item_attainment_list_content_label, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is unattached and the caller must add it to a
   * container.
   */
  @NonNull
  public static ItemAttainmentListContentLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttainmentListContentLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAttainmentListContentLabelBinding>inflateInternal(inflater, R.layout.item_attainment_list_content_label, null, false, component);
  }

  /**
   * Binds an existing view that was inflated from item_attainment_list_content_label.
   */
  public static ItemAttainmentListContentLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttainmentListContentLabelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAttainmentListContentLabelBinding)bind(component, view, R.layout.item_attainment_list_content_label);
  }
}
