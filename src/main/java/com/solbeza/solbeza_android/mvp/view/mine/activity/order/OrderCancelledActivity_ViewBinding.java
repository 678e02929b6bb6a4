/*
 * Binds the view fields of an OrderCancelledActivity to views looked up by resource id under a
 * root view, and routes clicks on the ll_back and ll_more_state views to the activity's
 * onViewClicked. The two-argument constructor does all the work: it fills each field in turn, and
 * for the two clickable views it also keeps the view so the listener can be removed later. unbind
 * reverses this by nulling every field and removing both listeners. It may run only once per
 * binding, since it clears the stored target first and throws on a second call.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.order;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class OrderCancelledActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private OrderCancelledActivity target;

  /**
   * Holds the ll_back view after binding so unbind can remove the click listener attached to it.
   */
  private View view2131296662;

  /**
   * Holds the ll_more_state view for the same reason, so its listener can be removed in unbind.
   */
  private View view2131296769;

  @UiThread
  public OrderCancelledActivity_ViewBinding(OrderCancelledActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window. The content view must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderCancelledActivity_ViewBinding(final OrderCancelledActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if no view with the id exists under
    // source. The quoted description names the field in that error message.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Finding and casting are two separate steps here because the same view is both stored in the
    // activity field and kept in view2131296662 for unbinding.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131296662 = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread posts a
    // reset, so a rapid double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view itself, so the activity can tell the two clickable views apart
        // by their id.
        target.onViewClicked(clicked);
      }
    });
    target.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    target.llTitleLeft = Utils.findRequiredViewAsType(source, R.id.ll_title_left, "field 'llTitleLeft'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.llTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_title_right, "field 'llTitleRight'", LinearLayout.class);
    target.tvOrderStateTop = Utils.findRequiredViewAsType(source, R.id.tv_order_state_top, "field 'tvOrderStateTop'", TextView.class);
    target.tvOrderStateBottom = Utils.findRequiredViewAsType(source, R.id.tv_order_state_bottom, "field 'tvOrderStateBottom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_more_state, "field 'llMoreState' and method 'onViewClicked'");
    target.llMoreState = Utils.castView(view, R.id.ll_more_state, "field 'llMoreState'", LinearLayout.class);
    view2131296769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvMaterialsPrice = Utils.findRequiredViewAsType(source, R.id.tv_materials_price, "field 'tvMaterialsPrice'", TextView.class);
    target.llMaterialPrice = Utils.findRequiredViewAsType(source, R.id.ll_material_price, "field 'llMaterialPrice'", LinearLayout.class);
    target.tvRealPay = Utils.findRequiredViewAsType(source, R.id.tv_real_pay, "field 'tvRealPay'", TextView.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tvStudentName'", TextView.class);
    target.tvGradeName = Utils.findRequiredViewAsType(source, R.id.tv_grade_name, "field 'tvGradeName'", TextView.class);
    target.llChooseGrade = Utils.findRequiredViewAsType(source, R.id.ll_choose_grade, "field 'llChooseGrade'", LinearLayout.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.llChoosePayWay = Utils.findRequiredViewAsType(source, R.id.ll_choose_pay_way, "field 'llChoosePayWay'", LinearLayout.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.llTitleName = Utils.findRequiredViewAsType(source, R.id.ll_title_name, "field 'llTitleName'", LinearLayout.class);
    target.tvRecommendCode = Utils.findRequiredViewAsType(source, R.id.tv_recommend_code, "field 'tvRecommendCode'", TextView.class);
    target.llRecommendCode = Utils.findRequiredViewAsType(source, R.id.ll_recommend_code, "field 'llRecommendCode'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCancelledActivity target = this.target;
    // Precondition: the binding must still be live. A second unbind fails here instead of nulling
    // fields on an activity it no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before anything else, so even a partly finished unbind
    // blocks a later repeat.
    this.target = null;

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
    target.llMoreState = null;
    target.tvTotalPrice = null;
    target.tvMaterialsPrice = null;
    target.llMaterialPrice = null;
    target.tvRealPay = null;
    target.tvContactName = null;
    target.tvStudentName = null;
    target.tvGradeName = null;
    target.llChooseGrade = null;
    target.tvOrderId = null;
    target.tvOrderDate = null;
    target.tvPayWay = null;
    target.llChoosePayWay = null;
    target.nsv = null;
    target.rootView = null;
    target.llTitleName = null;
    target.tvRecommendCode = null;
    target.llRecommendCode = null;

    // Removing the listeners drops the anonymous listeners that capture the activity, so the views
    // no longer reference it after unbinding.
    view2131296662.setOnClickListener(null);
    view2131296662 = null;
    view2131296769.setOnClickListener(null);
    view2131296769 = null;
  }
}
