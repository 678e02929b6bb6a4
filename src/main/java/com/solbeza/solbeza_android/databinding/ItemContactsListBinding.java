/*
 * Declares the typed view fields and the bindable data for the contacts list item layout, plus
 * static factories that inflate that layout or bind an existing view of it. Each factory without a
 * component argument forwards to its deprecated overload with the default component from
 * DataBindingUtil. A subclass supplies setData, which stores the row and refreshes the views.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.ContactsListEntity;

public abstract class ItemContactsListBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView ctvDefaultFlag;

  @NonNull
  public final ImageButton ibEdit;

  @NonNull
  public final ImageView imgDefaultLocation;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationEmpty;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Row currently shown, possibly null; written by the subclass's setData and read back by
   * getData.
   */
  @Bindable
  protected ContactsListEntity.ResultDataBean mData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view argument is
   * kept in a final field for direct access.
   */
  protected ItemContactsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView ctvDefaultFlag, ImageButton ibEdit, ImageView imgDefaultLocation,
      TextView tvDelete, TextView tvLocation, TextView tvLocationEmpty, TextView tvTitle,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvDefaultFlag = ctvDefaultFlag;
    this.ibEdit = ibEdit;
    this.imgDefaultLocation = imgDefaultLocation;
    this.tvDelete = tvDelete;
    this.tvLocation = tvLocation;
    this.tvLocationEmpty = tvLocationEmpty;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  public abstract void setData(@Nullable ContactsListEntity.ResultDataBean data);

  @Nullable
  public ContactsListEntity.ResultDataBean getData() {
    return mData;
  }

  @NonNull
  public static ItemContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemContactsListBinding>inflateInternal(inflater, R.layout.item_contacts_list, parent, attachToParent, component);
  }

  @NonNull
  public static ItemContactsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is created detached and gets no layout params from a
    // container.
    return ViewDataBinding.<ItemContactsListBinding>inflateInternal(inflater, R.layout.item_contacts_list, null, false, component);
  }

  public static ItemContactsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is created for the item_contacts_list layout id, so view must be the root of
    // that layout.
    return (ItemContactsListBinding)bind(component, view, R.layout.item_contacts_list);
  }
}
