/*
 * Looks up every view PaySuccessActivity uses by id inside a source view and stores each one in
 * the activity's field. Six clickable views share one listener that forwards to onViewClicked. All
 * binding happens in the constructor. unbind() nulls the fields, then removes the listeners, and
 * works only once per binding.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solbeza.solbeza_android.R;

/**
 * Binds the views of PaySuccessActivity into its @BindView fields and sends clicks on the @OnClick
 * views (back, title right, view order, back home, ll_back_1, tv_see_i) to onViewClicked; unbind()
 * undoes both.
 */
public class PaySuccessActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which is how a second unbind() is detected.
   */
  private PaySuccessActivity target;

  /**
   * Views that got the click listener, kept so unbind() can remove it; two of them have no field
   * in the activity.
   */
  private View[] clickViews;

  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    // Binding from an activity searches its whole window, starting at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    // One listener instance serves all six views, so the activity must tell them apart by view id.
    // The debouncing ignores repeat clicks that come in quick succession.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // Each required lookup throws if the id is missing from the layout or the view is not the
    // given class; the text names the field in that error.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    // ll_back and ll_title_bar are taken from library resource classes instead of the app's R.
    target.llBack = Utils.findRequiredViewAsType(source, com.tamsiree.rxui.R.id.ll_back, "field 'llBack' and method 'onViewClicked'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.llTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_title_right, "field 'llTitleRight' and method 'onViewClicked'", LinearLayout.class);
    // vFillLayout is bound as a plain View, so no class is checked for it.
    target.vFillLayout = Utils.findRequiredView(source, R.id.v_fill_layout, "field 'vFillLayout'");
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvCreditsTips = Utils.findRequiredViewAsType(source, R.id.tv_credits_tips, "field 'tvCreditsTips'", TextView.class);
    target.rlPayInfo = Utils.findRequiredViewAsType(source, R.id.rl_pay_info, "field 'rlPayInfo'", RelativeLayout.class);
    target.llViewOrder = Utils.findRequiredViewAsType(source, R.id.ll_view_order, "field 'llViewOrder' and method 'onViewClicked'", LinearLayout.class);
    target.llBackHome = Utils.findRequiredViewAsType(source, R.id.ll_back_home, "field 'llBackHome' and method 'onViewClicked'", LinearLayout.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, com.lorlerex.R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.llTitleLeft = Utils.findRequiredViewAsType(source, R.id.ll_title_left, "field 'llTitleLeft'", LinearLayout.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    target.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    target.tvOrderDs = Utils.findRequiredViewAsType(source, R.id.tv_order_ds, "field 'tvOrderDs'", TextView.class);
    target.tvPaymentTip = Utils.findRequiredViewAsType(source, R.id.tv_payment_tip, "field 'tvPaymentTip'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rvRecommendCourse = Utils.findRequiredViewAsType(source, R.id.rv_recommend_course, "field 'rvRecommendCourse'", RecyclerView.class);
    // ll_back_1 and tv_see_i are looked up only to take clicks. If either is absent, binding
    // throws here after every field has already been set.
    clickViews = new View[]{target.llBack, target.llTitleRight, target.llViewOrder, target.llBackHome,
        Utils.findRequiredView(source, R.id.ll_back_1, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_see_i, "method 'onViewClicked'")};
    for (View v : clickViews) {
      v.setOnClickListener(click);
    }
  }

  @Override
  public void unbind() {
    PaySuccessActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.llBack = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.llTitleRight = null;
    target.vFillLayout = null;
    target.tvPay = null;
    target.tvCreditsTips = null;
    target.rlPayInfo = null;
    target.llViewOrder = null;
    target.llBackHome = null;
    target.llTitleBar = null;
    target.llTitleLeft = null;
    target.srlRefreshLayout = null;
    target.tvTitleLeft = null;
    target.tvOrderDs = null;
    target.tvPaymentTip = null;
    target.ivBack = null;
    target.rvRecommendCourse = null;

    // Listeners are removed through the stored views, because the activity's own fields are
    // already null by now.
    for (View v : clickViews) {
      v.setOnClickListener(null);
    }
    clickViews = null;
  }
}
