/*
 * Holds the views of the newer attainment label item layout,
 * item_attainment_list_content_label_new, along with the same two variables as the other label
 * binding: a CharSequence introduction and an InnerData bean. Compared with that binding, it has a
 * container view and two top text views in place of the background image and action text. Static
 * factories inflate the layout or wrap an existing view. The subclass implements both setters.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.model.bean.attainment.main.AttainmentMainListBean;

public abstract class ItemAttainmentListContentLabelNewBinding extends ViewDataBinding {
  /**
   * The item's ConstraintLayout container, exposed as a field alongside the root.
   */
  @NonNull
  public final ConstraintLayout contItem;

  @NonNull
  public final Guideline glAvatarDivide;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Top text views with no variable of their own; callers set their content directly.
   */
  @NonNull
  public final TextView tvTopTip;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * The description text, set independently of mData; it is null until setIntroduction is called.
   */
  @Bindable
  protected CharSequence mIntroduction;

  /**
   * The row's bean, returned unchanged by getData and null until set.
   */
  @Bindable
  protected AttainmentMainListBean.InnerData mData;

  /**
   * Views arrive already found in the inflated tree, and the argument order must match this
   * parameter list.
   */
  protected ItemAttainmentListContentLabelNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contItem, Guideline glAvatarDivide,
      ImageView ivAvatar, TextView tvDescription, TextView tvTitle, TextView tvTopTip,
      TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contItem = contItem;
    this.glAvatarDivide = glAvatarDivide;
    this.ivAvatar = ivAvatar;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvTopTip = tvTopTip;
    this.tvTopTitle = tvTopTitle;
  }

  /**
   * Implementations store the text and schedule a refresh of the views that depend on it.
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
   * Inflates with the default component. With attachToRoot false, the parent supplies only layout
   * parameters.
   */
  @NonNull
  public static ItemAttainmentListContentLabelNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttainmentListContentLabelNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAttainmentListContentLabelNewBinding>inflateInternal(inflater, R.layout.item_attainment_list_content_label_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ItemAttainmentListContentLabelNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttainmentListContentLabelNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAttainmentListContentLabelNewBinding>inflateInternal(inflater, R.layout.item_attainment_list_content_label_new, null, false, component);
  }

  /**
   * Binds a view that was already inflated from item_attainment_list_content_label_new.
   */
  public static ItemAttainmentListContentLabelNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttainmentListContentLabelNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAttainmentListContentLabelNewBinding)bind(component, view, R.layout.item_attainment_list_content_label_new);
  }
}
