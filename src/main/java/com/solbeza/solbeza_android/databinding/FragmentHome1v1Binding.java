/*
 * Holds typed references to the views of the fragment_home_1v1 layout and one bindable
 * PullDownTabView.SingleSelectedHelper, with a getter for it and an abstract setter for a
 * subclass. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_home_1v1, either into a given parent or unattached. The bind overloads wrap a
 * view already inflated from that layout.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.widget.PullDownTabView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract: the constructor only stores the view references it is given, and a subclass supplies
 * setSingleHelper and the binding logic.
 */
public abstract class FragmentHome1v1Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final CheckedTextView ctvFilter;

  @NonNull
  public final EditText etSearchClassName;

  @NonNull
  public final Guideline glSearchEnd;

  @NonNull
  public final Guideline glSearchStart;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The implementation passes one shared singleHelper to tvGrade, tvLocation and tvSubject.
   */
  @NonNull
  public final PullDownTabView tvGrade;

  @NonNull
  public final PullDownTabView tvLocation;

  @NonNull
  public final PullDownTabView tvSubject;

  @NonNull
  public final View viewStatusBar;

  @Bindable
  protected PullDownTabView.SingleSelectedHelper mSingleHelper;

  /**
   * Stores each view exactly as passed. _localFieldCount is the number of observable fields the
   * binding may watch.
   */
  protected FragmentHome1v1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearch, CheckedTextView ctvFilter, EditText etSearchClassName,
      Guideline glSearchEnd, Guideline glSearchStart, LinearLayout llSearch,
      RecyclerView rvContent, SmartRefreshLayout smartRefreshLayout, PullDownTabView tvGrade,
      PullDownTabView tvLocation, PullDownTabView tvSubject, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.ctvFilter = ctvFilter;
    this.etSearchClassName = etSearchClassName;
    this.glSearchEnd = glSearchEnd;
    this.glSearchStart = glSearchStart;
    this.llSearch = llSearch;
    this.rvContent = rvContent;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvGrade = tvGrade;
    this.tvLocation = tvLocation;
    this.tvSubject = tvSubject;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setSingleHelper(@Nullable PullDownTabView.SingleSelectedHelper singleHelper);

  @Nullable
  public PullDownTabView.SingleSelectedHelper getSingleHelper() {
    return mSingleHelper;
  }

  /**
   * Uses the default binding component from DataBindingUtil; root and attachToRoot act as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentHome1v1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHome1v1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentHome1v1Binding>inflateInternal(inflater, R.layout.fragment_home_1v1, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is not added to any
   * view group.
   */
  @NonNull
  public static FragmentHome1v1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHome1v1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentHome1v1Binding>inflateInternal(inflater, R.layout.fragment_home_1v1, null, false, bindingComponent);
  }

  /**
   * Attaches to a view already inflated from fragment_home_1v1, with the default binding
   * component.
   */
  public static FragmentHome1v1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHome1v1Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentHome1v1Binding)bind(bindingComponent, view, R.layout.fragment_home_1v1);
  }
}
