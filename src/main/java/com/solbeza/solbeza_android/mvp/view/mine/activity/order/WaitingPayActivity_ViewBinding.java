/*
 * Fills every view field of WaitingPayActivity by id from a source view. It also wires seven
 * clickable views to the activity's onViewClicked, each with its own debouncing listener. Each
 * clickable view is also kept in a private field, so unbind() can remove its listener after
 * nulling the activity's fields. All binding happens in the constructor; after unbind() the object
 * is spent and a second call throws.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the views of WaitingPayActivity into its fields and sends clicks on back, order state, pay way,
 * cancel, pay, money-off and the cart-style back to onViewClicked; unbind() undoes both.
 */
public class WaitingPayActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind(), which is how a repeated unbind() is
   * caught.
   */
  private WaitingPayActivity target;

  /**
   * This and the next six fields hold the clickable views themselves. They are kept apart from the
   * activity's fields so their listeners can still be removed after those fields are nulled.
   */
  private View viewLlBack;

  private View viewLlBackShopCart;

  private View viewLlMoreState;

  private View viewLlCancelPay;

  private View viewLlPay;

  private View viewLlChoosePayWay;

  private View viewLlMoneyOff;

  /**
   * Binding from an activity searches its whole window, starting from its decor view.
   */
  public WaitingPayActivity_ViewBinding(WaitingPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so each anonymous listener can capture it. Lookups run in order, and the first
   * missing or mistyped required view throws and stops binding, with the earlier fields already
   * set.
   */
  public WaitingPayActivity_ViewBinding(final WaitingPayActivity target, View source) {
    this.target = target;

    View view;
    // ll_back is the rxui library id; the other ids are the app's own.
    target.llTitleLeft = Utils.findRequiredViewAsType(source, R.id.ll_title_left, "field 'llTitleLeft'", LinearLayout.class);
    // Clickable views are first found untyped, so the same object can be cast for the field,
    // stored for unbind() and given a listener.
    view = Utils.findRequiredView(source, com.tamsiree.rxui.R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    // castView throws if the view under this id is not a LinearLayout; the id is passed again only
    // for the error message.
    target.llBack = Utils.castView(view, com.tamsiree.rxui.R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    // Each clickable view gets its own listener, but all of them forward to the same
    // onViewClicked, which has to branch on the view id. Debouncing drops repeat clicks that come
    // too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.llTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_title_right, "field 'llTitleRight'", LinearLayout.class);
    target.tvTitleNameShopCart = Utils.findRequiredViewAsType(source, R.id.tv_title_name_shop_cart, "field 'tvTitleNameShopCart'", TextView.class);
    // ll_back_shop_cart is wired like ll_back but is a separate view with its own id.
    view = Utils.findRequiredView(source, R.id.ll_back_shop_cart, "field 'llBackShopCart' and method 'onViewClicked'");
    target.llBackShopCart = Utils.castView(view, R.id.ll_back_shop_cart, "field 'llBackShopCart'", LinearLayout.class);
    viewLlBackShopCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTitleName = Utils.findRequiredViewAsType(source, R.id.ll_title_name, "field 'llTitleName'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    // ll_more_state takes clicks, while ll_state is only bound as a field.
    view = Utils.findRequiredView(source, R.id.ll_more_state, "field 'llMoreState' and method 'onViewClicked'");
    target.llMoreState = Utils.castView(view, R.id.ll_more_state, "field 'llMoreState'", LinearLayout.class);
    viewLlMoreState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text views from here on are plain typed lookups; a layout missing any of them makes
    // binding throw.
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvGradeName = Utils.findRequiredViewAsType(source, R.id.tv_grade_name, "field 'tvGradeName'", TextView.class);
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tvStudentName'", TextView.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.llPayRightImg = Utils.findRequiredViewAsType(source, R.id.ll_pay_right_img, "field 'llPayRightImg'", LinearLayout.class);
    target.tvRealPay = Utils.findRequiredViewAsType(source, R.id.tv_real_pay, "field 'tvRealPay'", TextView.class);
    target.txtWaitMin = Utils.findRequiredViewAsType(source, R.id.txt_wait_min, "field 'txtWaitMin'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.txtPaidTotal = Utils.findRequiredViewAsType(source, R.id.txt_paid_total, "field 'txtPaidTotal'", TextView.class);
    target.tvResidue = Utils.findRequiredViewAsType(source, R.id.tv_residue, "field 'tvResidue'", TextView.class);
    // The cancel and pay views reach the same handler, so which action runs depends only on the
    // activity's id check.
    view = Utils.findRequiredView(source, R.id.ll_cancel_pay, "field 'llCancelPay' and method 'onViewClicked'");
    target.llCancelPay = Utils.castView(view, R.id.ll_cancel_pay, "field 'llCancelPay'", LinearLayout.class);
    viewLlCancelPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay, "field 'llPay' and method 'onViewClicked'");
    target.llPay = Utils.castView(view, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    viewLlPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPayOrder = Utils.findRequiredViewAsType(source, R.id.ll_pay_order, "field 'llPayOrder'", LinearLayout.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    // rv and nsv are bound as a RecyclerView and a NestedScrollView; the lookup fails if the
    // layout gives those ids other classes.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.tvRecommendCode = Utils.findRequiredViewAsType(source, R.id.tv_recommend_code, "field 'tvRecommendCode'", TextView.class);
    // Divider and line views are typed as plain View, so any view class is accepted for them.
    target.viewDividerRecommendCode = Utils.findRequiredViewAsType(source, R.id.view_divider_recommend_code, "field 'viewDividerRecommendCode'", View.class);
    target.llRecommendCode = Utils.findRequiredViewAsType(source, R.id.ll_recommend_code, "field 'llRecommendCode'", LinearLayout.class);
    target.tvIntegrateDetail = Utils.findRequiredViewAsType(source, R.id.tv_integrate_detail, "field 'tvIntegrateDetail'", TextView.class);
    target.llIntegrateDetail = Utils.findRequiredViewAsType(source, R.id.ll_integrate_detail, "field 'llIntegrateDetail'", LinearLayout.class);
    target.viewIntegralLine = Utils.findRequiredViewAsType(source, R.id.view_integral_line, "field 'viewIntegralLine'", View.class);
    target.llChooseGrade = Utils.findRequiredViewAsType(source, R.id.ll_choose_grade, "field 'llChooseGrade'", LinearLayout.class);
    // ll_choose_pay_way and ll_money_off follow the same find, cast, store and listen steps as the
    // other clickable views.
    view = Utils.findRequiredView(source, R.id.ll_choose_pay_way, "field 'llChoosePayWay' and method 'onViewClicked'");
    target.llChoosePayWay = Utils.castView(view, R.id.ll_choose_pay_way, "field 'llChoosePayWay'", LinearLayout.class);
    viewLlChoosePayWay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_money_off, "field 'llMoneyOff' and method 'onViewClicked'");
    target.llMoneyOff = Utils.castView(view, R.id.ll_money_off, "field 'llMoneyOff'", LinearLayout.class);
    viewLlMoneyOff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last two fields are plain lookups with no listener.
    target.viewMoneyOffTopLine = Utils.findRequiredViewAsType(source, R.id.view_money_off_top_line, "field 'viewMoneyOffTopLine'", View.class);
    target.tvMoneyOffAmount = Utils.findRequiredViewAsType(source, R.id.tv_money_off_amount, "field 'tvMoneyOffAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    WaitingPayActivity target = this.target;
    // Only the first call does anything. The target is dropped before any field is touched, so
    // even a call that fails part way makes a later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled here, so the activity must not use these views
    // after unbind().
    target.llTitleLeft = null;
    target.llBack = null;
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.ivRight = null;
    target.tvTitleRight = null;
    target.llTitleRight = null;
    target.tvTitleNameShopCart = null;
    target.llBackShopCart = null;
    target.llTitleName = null;
    target.ivBack = null;
    target.llTitleBar = null;
    target.llState = null;
    target.llMoreState = null;
    target.tvTotalPrice = null;
    target.tvGradeName = null;
    target.tvStudentName = null;
    target.tvContactName = null;
    target.tvContactPhone = null;
    target.tvOrderDate = null;
    target.tvOrderId = null;
    target.tvPayWay = null;
    target.llPayRightImg = null;
    target.tvRealPay = null;
    target.txtWaitMin = null;
    target.ivState = null;
    target.txtPaidTotal = null;
    target.tvResidue = null;
    target.llCancelPay = null;
    target.llPay = null;
    target.llPayOrder = null;
    target.tvPay = null;
    target.srlRefreshLayout = null;
    target.rv = null;
    target.nsv = null;
    target.tvRecommendCode = null;
    target.viewDividerRecommendCode = null;
    target.llRecommendCode = null;
    target.tvIntegrateDetail = null;
    target.llIntegrateDetail = null;
    target.viewIntegralLine = null;
    target.llChooseGrade = null;
    target.llChoosePayWay = null;
    target.llMoneyOff = null;
    target.viewMoneyOffTopLine = null;
    target.tvMoneyOffAmount = null;

    // Listeners are removed through the stored views, because the matching activity fields are
    // already null; each stored reference is then dropped.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewLlBackShopCart.setOnClickListener(null);
    viewLlBackShopCart = null;
    viewLlMoreState.setOnClickListener(null);
    viewLlMoreState = null;
    viewLlCancelPay.setOnClickListener(null);
    viewLlCancelPay = null;
    viewLlPay.setOnClickListener(null);
    viewLlPay = null;
    viewLlChoosePayWay.setOnClickListener(null);
    viewLlChoosePayWay = null;
    viewLlMoneyOff.setOnClickListener(null);
    viewLlMoneyOff = null;
  }
}
