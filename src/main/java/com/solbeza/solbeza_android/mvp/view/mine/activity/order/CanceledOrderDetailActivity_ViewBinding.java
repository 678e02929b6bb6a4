/*
 * Binds the views of a canceled-order detail screen into fields of the activity by resource id,
 * and routes clicks on four containers to the activity's single onViewClicked handler through
 * ButterKnife's debouncing listener. The constructor looks up every view under source and throws
 * if any required id is missing or has the wrong type, so the layout must already be set and must
 * contain all of them. It keeps the four clickable views in its own fields so that unbind can
 * detach their listeners. unbind nulls every activity field and those listeners, and the target
 * field tells whether the binding is still live, so unbind may run only once.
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

public class CanceledOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which marks the binding as
   * cleared.
   */
  private CanceledOrderDetailActivity target;

  /**
   * Kept here, apart from the activity's llBack field, so unbind can still remove the click
   * listener after it has nulled the activity's fields.
   */
  private View viewLlBack;

  private View viewLlMoreState;

  private View viewLlMoneyOff;

  private View viewLlBackShopCart;

  /**
   * Searches the window's decor view, so it can only work after the activity's content view has
   * been set; otherwise every required lookup throws.
   */
  public CanceledOrderDetailActivity_ViewBinding(CanceledOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CanceledOrderDetailActivity_ViewBinding(CanceledOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
    // with the quoted field description in the message to show which binding failed.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // Some ids come from other modules' R classes (lorlerex, rxui); the inflated layout must
    // contain views with those exact ids.
    target.llTitleBar = Utils.findRequiredViewAsType(source, com.lorlerex.R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The lookup and the cast are separate steps because the same view is needed twice: as the
    // typed field and as the holder of the click listener.
    view = Utils.findRequiredView(source, com.tamsiree.rxui.R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, com.tamsiree.rxui.R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so
    // onViewClicked does not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this handler, and the activity tells them apart by the id
        // of the clicked view p0.
        target.onViewClicked(p0);
      }
    });
    target.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    target.llTitleLeft = Utils.findRequiredViewAsType(source, R.id.ll_title_left, "field 'llTitleLeft'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.llTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_title_right, "field 'llTitleRight'", LinearLayout.class);
    target.tvOrderStateTop = Utils.findRequiredViewAsType(source, R.id.tv_order_state_top, "field 'tvOrderStateTop'", TextView.class);
    target.tvOrderStateBottom = Utils.findRequiredViewAsType(source, R.id.tv_order_state_bottom, "field 'tvOrderStateBottom'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_more_state, "field 'llMoreState' and method 'onViewClicked'");
    target.llMoreState = Utils.castView(view, R.id.ll_more_state, "field 'llMoreState'", LinearLayout.class);
    viewLlMoreState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvMaterialsPrice = Utils.findRequiredViewAsType(source, R.id.tv_materials_price, "field 'tvMaterialsPrice'", TextView.class);
    target.llMaterialPrice = Utils.findRequiredViewAsType(source, R.id.ll_material_price, "field 'llMaterialPrice'", LinearLayout.class);
    target.tvRealPay = Utils.findRequiredViewAsType(source, R.id.tv_real_pay, "field 'tvRealPay'", TextView.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    target.tvMaterialsTitle = Utils.findRequiredViewAsType(source, R.id.tv_materials_title, "field 'tvMaterialsTitle'", TextView.class);
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tvStudentName'", TextView.class);
    target.tvGradeName = Utils.findRequiredViewAsType(source, R.id.tv_grade_name, "field 'tvGradeName'", TextView.class);
    target.llChooseGrade = Utils.findRequiredViewAsType(source, R.id.ll_choose_grade, "field 'llChooseGrade'", LinearLayout.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.llChoosePayWay = Utils.findRequiredViewAsType(source, R.id.ll_choose_pay_way, "field 'llChoosePayWay'", LinearLayout.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.llTitleName = Utils.findRequiredViewAsType(source, R.id.ll_title_name, "field 'llTitleName'", LinearLayout.class);
    target.tvRecommendCode = Utils.findRequiredViewAsType(source, R.id.tv_recommend_code, "field 'tvRecommendCode'", TextView.class);
    target.llRecommendCode = Utils.findRequiredViewAsType(source, R.id.ll_recommend_code, "field 'llRecommendCode'", LinearLayout.class);
    // Bound as plain View with no cast, since only visibility or layout is needed for these
    // divider lines.
    target.viewDividerRecommendCode = Utils.findRequiredView(source, R.id.view_divider_recommend_code, "field 'viewDividerRecommendCode'");
    target.viewMoneyOffTopLine = Utils.findRequiredView(source, R.id.view_money_off_top_line, "field 'viewMoneyOffTopLine'");
    target.tvMoneyOffAmount = Utils.findRequiredViewAsType(source, R.id.tv_money_off_amount, "field 'tvMoneyOffAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_money_off, "field 'llMoneyOff' and method 'onViewClicked'");
    target.llMoneyOff = Utils.castView(view, R.id.ll_money_off, "field 'llMoneyOff'", LinearLayout.class);
    viewLlMoneyOff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTitleLeftShopCart = Utils.findRequiredViewAsType(source, R.id.ll_title_left_shop_cart, "field 'llTitleLeftShopCart'", LinearLayout.class);
    target.tvTitleNameShopCart = Utils.findRequiredViewAsType(source, R.id.tv_title_name_shop_cart, "field 'tvTitleNameShopCart'", TextView.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    target.tvIntegrateDetail = Utils.findRequiredViewAsType(source, R.id.tv_integrate_detail, "field 'tvIntegrateDetail'", TextView.class);
    target.llIntegrateDetail = Utils.findRequiredViewAsType(source, R.id.ll_integrate_detail, "field 'llIntegrateDetail'", LinearLayout.class);
    target.viewIntegralLine = Utils.findRequiredView(source, R.id.view_integral_line, "field 'viewIntegralLine'");
    // No activity field exists for ll_back_shop_cart, so only a click listener is attached and the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.ll_back_shop_cart, "method 'onViewClicked'");
    viewLlBackShopCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local variable first, because the field is cleared before the activity's view
    // fields are nulled through it.
    CanceledOrderDetailActivity target = this.target;
    // A second unbind finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view references so they do not outlive the binding; the field order
    // follows the constructor's order.
    target.rv = null;
    target.llTitleBar = null;
    target.ivBack = null;
    target.llBack = null;
    target.tvTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.llTitleRight = null;
    target.tvOrderStateTop = null;
    target.tvOrderStateBottom = null;
    target.ivState = null;
    target.llMoreState = null;
    target.tvTotalPrice = null;
    target.tvMaterialsPrice = null;
    target.llMaterialPrice = null;
    target.tvRealPay = null;
    target.tvContactName = null;
    target.tvContactPhone = null;
    target.tvMaterialsTitle = null;
    target.tvStudentName = null;
    target.tvGradeName = null;
    target.llChooseGrade = null;
    target.tvOrderId = null;
    target.tvOrderDate = null;
    target.tvPayWay = null;
    target.llChoosePayWay = null;
    target.nsv = null;
    target.llTitleName = null;
    target.tvRecommendCode = null;
    target.llRecommendCode = null;
    target.viewDividerRecommendCode = null;
    target.viewMoneyOffTopLine = null;
    target.tvMoneyOffAmount = null;
    target.llMoneyOff = null;
    target.llTitleLeftShopCart = null;
    target.tvTitleNameShopCart = null;
    target.srlRefreshLayout = null;
    target.tvIntegrateDetail = null;
    target.llIntegrateDetail = null;
    target.viewIntegralLine = null;

    // The anonymous listeners capture the activity, so removing them drops the views' references
    // back to it.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewLlMoreState.setOnClickListener(null);
    viewLlMoreState = null;
    viewLlMoneyOff.setOnClickListener(null);
    viewLlMoneyOff = null;
    viewLlBackShopCart.setOnClickListener(null);
    viewLlBackShopCart = null;
  }
}
