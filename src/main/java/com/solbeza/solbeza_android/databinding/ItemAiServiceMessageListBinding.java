/*
 * Holds typed references to the views of the item_ai_service_message_list layout as public final
 * fields. A subclass passes each view to the protected constructor. The static helpers either
 * inflate that layout or attach to an already-inflated one, both through ViewDataBinding, and
 * return an instance of this type. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeza.solbeza_android.R;

/**
 * Has no bound variables of its own in this type; callers read and change the views directly
 * through the fields.
 */
public abstract class ItemAiServiceMessageListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnQueryApplication;

  @NonNull
  public final ConstraintLayout btnSelectProfession;

  @NonNull
  public final ConstraintLayout constAiCollegeWish;

  @NonNull
  public final ConstraintLayout constAiFixedMajor;

  @NonNull
  public final ConstraintLayout constAiOrdinaryMessage;

  @NonNull
  public final ConstraintLayout constAiPerson;

  @NonNull
  public final ImageView imgCollege;

  @NonNull
  public final ImageView imgMajor;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIsPackUp;

  @NonNull
  public final ImageView ivQueryApplication;

  @NonNull
  public final ImageView ivSelectProfession;

  @NonNull
  public final LinearLayout llAiOrdinaryMessage;

  @NonNull
  public final LinearLayout llAiThinkContent;

  /**
   * Typed ConstraintLayout even though its name starts with ll, so casting it to LinearLayout
   * would fail.
   */
  @NonNull
  public final ConstraintLayout llAiThinking;

  @NonNull
  public final LinearLayout llMoreAiPerson;

  @NonNull
  public final LinearLayout llMoreCollegeWish;

  @NonNull
  public final LinearLayout llMoreFixedMajor;

  /**
   * Also a ConstraintLayout despite the ll prefix, unlike the other llMore fields.
   */
  @NonNull
  public final ConstraintLayout llMoreOrdinaryMessage;

  @NonNull
  public final LinearLayout llUpdateStudentinfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAiCollegeList;

  @NonNull
  public final RecyclerView rvAiCollegeVideoList;

  @NonNull
  public final TextView txtAiOrdinaryMessage;

  @NonNull
  public final TextView txtAiPerson;

  @NonNull
  public final TextView txtAiThinkProcess;

  @NonNull
  public final TextView txtAiThinkTip;

  @NonNull
  public final TextView txtCollegeRecommend;

  @NonNull
  public final TextView txtFixedMajor;

  @NonNull
  public final TextView txtMoreOrdinary;

  @NonNull
  public final TextView txtMoreTip;

  @NonNull
  public final TextView txtQueryApplication;

  @NonNull
  public final TextView txtSelectProfession;

  @NonNull
  public final TextView txtUserMessage;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineAiPerson;

  @NonNull
  public final View viewLineCollege;

  @NonNull
  public final View viewLineFixedMajor;

  /**
   * The parameter order must match the order in which the subclass passes the views.
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected ItemAiServiceMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnQueryApplication, ConstraintLayout btnSelectProfession,
      ConstraintLayout constAiCollegeWish, ConstraintLayout constAiFixedMajor,
      ConstraintLayout constAiOrdinaryMessage, ConstraintLayout constAiPerson, ImageView imgCollege,
      ImageView imgMajor, ImageView ivIcon, ImageView ivIsPackUp, ImageView ivQueryApplication,
      ImageView ivSelectProfession, LinearLayout llAiOrdinaryMessage,
      LinearLayout llAiThinkContent, ConstraintLayout llAiThinking, LinearLayout llMoreAiPerson,
      LinearLayout llMoreCollegeWish, LinearLayout llMoreFixedMajor,
      ConstraintLayout llMoreOrdinaryMessage, LinearLayout llUpdateStudentinfo,
      ProgressBar progressBar, RecyclerView rvAiCollegeList, RecyclerView rvAiCollegeVideoList,
      TextView txtAiOrdinaryMessage, TextView txtAiPerson, TextView txtAiThinkProcess,
      TextView txtAiThinkTip, TextView txtCollegeRecommend, TextView txtFixedMajor,
      TextView txtMoreOrdinary, TextView txtMoreTip, TextView txtQueryApplication,
      TextView txtSelectProfession, TextView txtUserMessage, View viewLine, View viewLineAiPerson,
      View viewLineCollege, View viewLineFixedMajor) {
    // The base class must be set up first; the view fields are then assigned in the same order as
    // the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQueryApplication = btnQueryApplication;
    this.btnSelectProfession = btnSelectProfession;
    this.constAiCollegeWish = constAiCollegeWish;
    this.constAiFixedMajor = constAiFixedMajor;
    this.constAiOrdinaryMessage = constAiOrdinaryMessage;
    this.constAiPerson = constAiPerson;
    this.imgCollege = imgCollege;
    this.imgMajor = imgMajor;
    this.ivIcon = ivIcon;
    this.ivIsPackUp = ivIsPackUp;
    this.ivQueryApplication = ivQueryApplication;
    this.ivSelectProfession = ivSelectProfession;
    this.llAiOrdinaryMessage = llAiOrdinaryMessage;
    this.llAiThinkContent = llAiThinkContent;
    this.llAiThinking = llAiThinking;
    this.llMoreAiPerson = llMoreAiPerson;
    this.llMoreCollegeWish = llMoreCollegeWish;
    this.llMoreFixedMajor = llMoreFixedMajor;
    this.llMoreOrdinaryMessage = llMoreOrdinaryMessage;
    this.llUpdateStudentinfo = llUpdateStudentinfo;
    this.progressBar = progressBar;
    this.rvAiCollegeList = rvAiCollegeList;
    this.rvAiCollegeVideoList = rvAiCollegeVideoList;
    this.txtAiOrdinaryMessage = txtAiOrdinaryMessage;
    this.txtAiPerson = txtAiPerson;
    this.txtAiThinkProcess = txtAiThinkProcess;
    this.txtAiThinkTip = txtAiThinkTip;
    this.txtCollegeRecommend = txtCollegeRecommend;
    this.txtFixedMajor = txtFixedMajor;
    this.txtMoreOrdinary = txtMoreOrdinary;
    this.txtMoreTip = txtMoreTip;
    this.txtQueryApplication = txtQueryApplication;
    this.txtSelectProfession = txtSelectProfession;
    this.txtUserMessage = txtUserMessage;
    this.viewLine = viewLine;
    this.viewLineAiPerson = viewLineAiPerson;
    this.viewLineCollege = viewLineCollege;
    this.viewLineFixedMajor = viewLineFixedMajor;
  }

  @NonNull
  public static ItemAiServiceMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call, and the deprecated overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiServiceMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root. With attachToRoot false, root only supplies layout params,
    // as LayoutInflater does.
    return ViewDataBinding.<ItemAiServiceMessageListBinding>inflateInternal(inflater, R.layout.item_ai_service_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiServiceMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiServiceMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the new root view is returned detached.
    return ViewDataBinding.<ItemAiServiceMessageListBinding>inflateInternal(inflater, R.layout.item_ai_service_message_list, null, false, component);
  }

  public static ItemAiServiceMessageListBinding bind(@NonNull View view) {
    // The view must be the root of an item_ai_service_message_list layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiServiceMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is checked against the layout id, and its result is cast to this type.
    return (ItemAiServiceMessageListBinding)bind(component, view, R.layout.item_ai_service_message_list);
  }
}
