/*
 * Connects BuyCourseListActivity to its layout. Every view the activity uses is found by id and
 * stored in its field, including the refresh layout and header, the list, two title bars and the
 * delete-mode and pay-mode bottom bars. Ten views get debounced click listeners that all call
 * onViewClicked with the tapped view. Those ten are kept in this class's view* fields, which are
 * the only references to ll_choose_all_pay and ll_back_shop_cart. unbind must be called exactly
 * once, and it clears the activity's fields and all ten listeners.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solbeza.solbeza_android.R;

/**
 * The ButterKnife binding of BuyCourseListActivity (what ButterKnife's processor makes from its @BindView and
 * @OnClick annotations; the other screens' bindings are committed beside them): finds the views, routes the
 * clicks to onViewClicked, and clears both again in unbind.
 */
public class BuyCourseListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards, which marks the binding as
   * cleared.
   */
  private BuyCourseListActivity target;

  /**
   * Same view as target.llBack, kept here so unbind can remove its listener after it nulls the
   * activity's field.
   */
  private View viewLlBack;

  private View viewLlTitleRight;

  /**
   * The empty-state container is itself a click target, so it also needs a kept reference.
   */
  private View viewLlNull;

  private View viewLlDelete;

  private View viewLlTitleRightShopCart;

  private View viewLlChooseAll;

  private View viewTvChooseCourses;

  private View viewLlGoToPay;

  /**
   * The activity has no field for this view; this is the only place it is held.
   */
  private View viewLlChooseAllPay;

  /**
   * Like viewLlChooseAllPay, this is the only reference to the shop-cart back container.
   */
  private View viewLlBackShopCart;

  public BuyCourseListActivity_ViewBinding(BuyCourseListActivity target) {
    // Searches from the window's decor view, so the content view must be set first or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public BuyCourseListActivity_ViewBinding(final BuyCourseListActivity target, View source) {
    this.target = target;

    // Reused for each clickable id, holding the raw view that gets the cast, the kept reference
    // and the listener.
    View view;
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    // The description string is used only in the exception message if the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    // Debounced: a click is dropped while an earlier debounced click's re-enable is still pending
    // on the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight' and method 'onViewClicked'");
    target.llTitleRight = Utils.castView(view, R.id.ll_title_right, "field 'llTitleRight'", LinearLayout.class);
    viewLlTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvBuyCourseList = Utils.findRequiredViewAsType(source, R.id.rv_buy_course_list, "field 'rvBuyCourseList'", RecyclerView.class);
    // Taps on the empty-state container also reach onViewClicked, with ll_null as the view's id.
    view = Utils.findRequiredView(source, R.id.ll_null, "field 'llNull' and method 'onViewClicked'");
    target.llNull = Utils.castView(view, R.id.ll_null, "field 'llNull'", LinearLayout.class);
    viewLlNull = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The delete container gets the same shared handler; onViewClicked tells it apart by
    // R.id.ll_delete.
    view = Utils.findRequiredView(source, R.id.ll_delete, "field 'llDelete' and method 'onViewClicked'");
    target.llDelete = Utils.castView(view, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    viewLlDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The delete-mode bar container is bound as a plain field, without a listener.
    target.llDeleteMode = Utils.findRequiredViewAsType(source, R.id.ll_delete_mode, "field 'llDeleteMode'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The shop-cart title bar has its own back icon, title and right-hand text, separate from the
    // main title bar's views.
    target.ivBackShopCart = Utils.findRequiredViewAsType(source, R.id.iv_back_shop_cart, "field 'ivBackShopCart'", ImageView.class);
    target.tvTitleNameShopCart = Utils.findRequiredViewAsType(source, R.id.tv_title_name_shop_cart, "field 'tvTitleNameShopCart'", TextView.class);
    target.tvTitleRightShopCart = Utils.findRequiredViewAsType(source, R.id.tv_title_right_shop_cart, "field 'tvTitleRightShopCart'", TextView.class);
    // The right-hand action of the shop-cart title bar forwards to the same onViewClicked as the
    // main title bar's right action.
    view = Utils.findRequiredView(source, R.id.ll_title_right_shop_cart, "field 'llTitleRightShopCart' and method 'onViewClicked'");
    target.llTitleRightShopCart = Utils.castView(view, R.id.ll_title_right_shop_cart, "field 'llTitleRightShopCart'", LinearLayout.class);
    viewLlTitleRightShopCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Select-all has two click targets, this container and ll_choose_all_pay below; onViewClicked
    // receives whichever was tapped.
    view = Utils.findRequiredView(source, R.id.ll_choose_all, "field 'llChooseAll' and method 'onViewClicked'");
    target.llChooseAll = Utils.castView(view, R.id.ll_choose_all, "field 'llChooseAll'", LinearLayout.class);
    viewLlChooseAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivChooseAll = Utils.findRequiredViewAsType(source, R.id.iv_choose_all, "field 'ivChooseAll'", ImageView.class);
    target.tvChooseAll = Utils.findRequiredViewAsType(source, R.id.tv_choose_all, "field 'tvChooseAll'", TextView.class);
    target.ivChooseAllPay = Utils.findRequiredViewAsType(source, R.id.iv_choose_all_pay, "field 'ivChooseAllPay'", ImageView.class);
    target.llPayMode = Utils.findRequiredViewAsType(source, R.id.ll_pay_mode, "field 'llPayMode'", LinearLayout.class);
    // The course-choosing text is cast to TextView and is clickable as well.
    view = Utils.findRequiredView(source, R.id.tv_choose_courses, "field 'tvChooseCourses' and method 'onViewClicked'");
    target.tvChooseCourses = Utils.castView(view, R.id.tv_choose_courses, "field 'tvChooseCourses'", TextView.class);
    viewTvChooseCourses = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout and its header are bound as fields only; this class attaches no refresh
    // listener.
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    target.classHeader = Utils.findRequiredViewAsType(source, R.id.class_header, "field 'classHeader'", ClassicsHeader.class);
    target.tvTotalPay = Utils.findRequiredViewAsType(source, R.id.tv_total_pay, "field 'tvTotalPay'", TextView.class);
    // The pay container forwards to onViewClicked like every other click target here.
    view = Utils.findRequiredView(source, R.id.ll_go_to_pay, "field 'llGoToPay' and method 'onViewClicked'");
    target.llGoToPay = Utils.castView(view, R.id.ll_go_to_pay, "field 'llGoToPay'", LinearLayout.class);
    viewLlGoToPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display fields for the course count and the main title bar, bound without listeners.
    target.tvCourseCount = Utils.findRequiredViewAsType(source, R.id.tv_course_count, "field 'tvCourseCount'", TextView.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    target.llTitleLeft = Utils.findRequiredViewAsType(source, R.id.ll_title_left, "field 'llTitleLeft'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.llTitleName = Utils.findRequiredViewAsType(source, R.id.ll_title_name, "field 'llTitleName'", LinearLayout.class);
    // Bound only for its click: the description names just the method, no activity field receives
    // the view, and no cast is made.
    view = Utils.findRequiredView(source, R.id.ll_choose_all_pay, "method 'onViewClicked'");
    viewLlChooseAllPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Handled the same way as ll_choose_all_pay: no field, no cast, and the listener is the only
    // binding.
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
    // Read into a local so the fields can be cleared after this.target has been nulled.
    BuyCourseListActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field set in the constructor, including the ones that also got listeners.
    target.rootView = null;
    target.llBack = null;
    target.tvTitleRight = null;
    target.llTitleRight = null;
    target.rvBuyCourseList = null;
    target.llNull = null;
    target.llDelete = null;
    target.llDeleteMode = null;
    target.ivBack = null;
    target.ivBackShopCart = null;
    target.tvTitleNameShopCart = null;
    target.tvTitleRightShopCart = null;
    target.llTitleRightShopCart = null;
    target.llChooseAll = null;
    target.ivChooseAll = null;
    target.tvChooseAll = null;
    target.ivChooseAllPay = null;
    target.llPayMode = null;
    target.tvChooseCourses = null;
    target.srlRefreshLayout = null;
    target.classHeader = null;
    target.tvTotalPay = null;
    target.llGoToPay = null;
    target.tvCourseCount = null;
    target.rlTitleBar = null;
    target.llTitleBar = null;
    target.tvTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitleName = null;
    target.llTitleName = null;

    // Listeners are removed through the kept views, because the activity's fields are already null
    // and two of the views never had one. The listeners capture target, so leaving them would keep
    // the activity reachable from its views.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewLlTitleRight.setOnClickListener(null);
    viewLlTitleRight = null;
    viewLlNull.setOnClickListener(null);
    viewLlNull = null;
    viewLlDelete.setOnClickListener(null);
    viewLlDelete = null;
    viewLlTitleRightShopCart.setOnClickListener(null);
    viewLlTitleRightShopCart = null;
    viewLlChooseAll.setOnClickListener(null);
    viewLlChooseAll = null;
    viewTvChooseCourses.setOnClickListener(null);
    viewTvChooseCourses = null;
    viewLlGoToPay.setOnClickListener(null);
    viewLlGoToPay = null;
    // These last two have no activity field, so clearing them here is their only cleanup.
    viewLlChooseAllPay.setOnClickListener(null);
    viewLlChooseAllPay = null;
    viewLlBackShopCart.setOnClickListener(null);
    viewLlBackShopCart = null;
  }
}
