/*
 * Connects PayForOrderActivity's view fields to the views under a given root and routes six rows
 * to the activity's click handler. The constructor fills each field with a checked, typed lookup
 * by id. For the clickable rows it also keeps the raw View in a private field, so unbind can later
 * remove the listener it set. unbind reverses this: it drops the activity reference first, clears
 * every bound field, then detaches the six listeners.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.order;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

/**
 * Binds the views of PayForOrderActivity to its fields and wires six click targets to
 * its onViewClicked(View); unbind() undoes both and may run only once per instance.
 */
public class PayForOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled as unbind's first step; a null value is how a repeated
   * unbind is detected.
   */
  private PayForOrderActivity target;

  /**
   * Kept so unbind can still reach the view after the activity's matching field has been cleared.
   */
  private View llBackView;

  private View llChooseContactView;

  private View llChooseGradeView;

  private View llChoosePayWayView;

  private View llReadBuyIntroductionView;

  private View llPayView;

  @UiThread
  public PayForOrderActivity_ViewBinding(PayForOrderActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // layout, which must already be set as content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayForOrderActivity_ViewBinding(final PayForOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing from source or
    // the view is not of the given class, so dropping or retyping any of these views in the layout
    // makes construction fail.
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Clickable rows are looked up untyped first, so the same View can be cast into the field,
    // saved for unbind and given a listener; the description names both field and method for the
    // error text.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so the single handler shared by all six rows can
        // branch on its id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    target.llTitleLeft = Utils.findRequiredViewAsType(source, R.id.ll_title_left, "field 'llTitleLeft'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.llTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_title_right, "field 'llTitleRight'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_contact, "field 'llChooseContact' and method 'onViewClicked'");
    target.llChooseContact = Utils.castView(view, R.id.ll_choose_contact, "field 'llChooseContact'", LinearLayout.class);
    llChooseContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tvStudentName'", TextView.class);
    target.tvGradeName = Utils.findRequiredViewAsType(source, R.id.tv_grade_name, "field 'tvGradeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_grade, "field 'llChooseGrade' and method 'onViewClicked'");
    target.llChooseGrade = Utils.castView(view, R.id.ll_choose_grade, "field 'llChooseGrade'", LinearLayout.class);
    llChooseGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvPromotionPrice = Utils.findRequiredViewAsType(source, R.id.tv_promotion_price, "field 'tvPromotionPrice'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_pay_way, "field 'llChoosePayWay' and method 'onViewClicked'");
    target.llChoosePayWay = Utils.castView(view, R.id.ll_choose_pay_way, "field 'llChoosePayWay'", LinearLayout.class);
    llChoosePayWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPayTop = Utils.findRequiredViewAsType(source, R.id.tv_pay_top, "field 'tvPayTop'", TextView.class);
    target.ivReadBuyIntroduction = Utils.findRequiredViewAsType(source, R.id.iv_read_buy_introduction, "field 'ivReadBuyIntroduction'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_read_buy_introduction, "field 'llReadBuyIntroduction' and method 'onViewClicked'");
    target.llReadBuyIntroduction = Utils.castView(view, R.id.ll_read_buy_introduction, "field 'llReadBuyIntroduction'", LinearLayout.class);
    llReadBuyIntroductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pay, "field 'llPay' and method 'onViewClicked'");
    target.llPay = Utils.castView(view, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    llPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTitleName = Utils.findRequiredViewAsType(source, R.id.ll_title_name, "field 'llTitleName'", LinearLayout.class);
    // The invitation code field has no listener, so unbind only nulls it.
    target.edtInvitationCode = Utils.findRequiredViewAsType(source, R.id.edt_invitation_code, "field 'edtInvitationCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayForOrderActivity target = this.target;
    // A second call throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any access by the activity to these fields returns null, so unbind belongs at
    // the end of the view's lifetime.
    target.llTitleBar = null;
    target.ivBack = null;
    target.llBack = null;
    target.tvTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.llTitleRight = null;
    target.rootView = null;
    target.tvContactName = null;
    target.tvSex = null;
    target.tvPhone = null;
    target.llChooseContact = null;
    target.tvStudentName = null;
    target.tvGradeName = null;
    target.llChooseGrade = null;
    target.rvOrder = null;
    target.tvTotalPrice = null;
    target.tvPromotionPrice = null;
    target.tvPayWay = null;
    target.llChoosePayWay = null;
    target.tvPayTop = null;
    target.ivReadBuyIntroduction = null;
    target.llReadBuyIntroduction = null;
    target.nsv = null;
    target.tvPay = null;
    target.llPay = null;
    target.llTitleName = null;
    target.edtInvitationCode = null;

    // Each listener's closure holds the activity, so removing all six releases the views'
    // references back to it; the saved View fields are needed because the activity's fields are
    // already null.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llChooseContactView.setOnClickListener(null);
    llChooseContactView = null;
    llChooseGradeView.setOnClickListener(null);
    llChooseGradeView = null;
    llChoosePayWayView.setOnClickListener(null);
    llChoosePayWayView = null;
    llReadBuyIntroductionView.setOnClickListener(null);
    llReadBuyIntroductionView = null;
    llPayView.setOnClickListener(null);
    llPayView = null;
  }
}
