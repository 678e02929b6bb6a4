/*
 * Looks up each view of a PaidOrderActivity layout by resource id and stores it in the matching
 * field of the activity. Construction fails if a required view is missing or has the wrong type.
 * The back row and the more-state row also get debounced click listeners, and both pass the
 * clicked view to the activity's onViewClicked. The binding keeps the activity and those two
 * clickable views so that unbind can later null every bound field and detach both listeners.
 * Unbind may be called only once per binding.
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

/**
 * Implements Unbinder so the owner can release all of the activity's view references through a
 * single unbind call.
 */
public class PaidOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private PaidOrderActivity target;

  /**
   * Back row view, kept only so unbind can remove its click listener.
   */
  private View view2131296662;

  /**
   * More-state row view, kept only so unbind can remove its click listener.
   */
  private View view2131296769;

  @UiThread
  public PaidOrderActivity_ViewBinding(PaidOrderActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs, or the required lookups fail and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaidOrderActivity_ViewBinding(final PaidOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws with the quoted field description if the id is
    // absent under source or the view is not of the given class.
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Fetched as a plain View first so the same instance can be cast into llBack and also given
    // the listener; the description names both the field and the method, so one error message
    // covers both uses.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131296662 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on back
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = Utils.findRequiredView(source, R.id.ll_more_state, "field 'llMoreState' and method 'onViewClicked'");
    target.llMoreState = Utils.castView(view, R.id.ll_more_state, "field 'llMoreState'", LinearLayout.class);
    view2131296769 = view;
    // Same handler as the back row: both rows call onViewClicked, passing the clicked view as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rv is only bound here as a RecyclerView; no adapter or layout manager is set on it in this
    // binding.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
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
    PaidOrderActivity target = this.target;
    // Guards against a second call: after the first unbind, target is null and this throws instead
    // of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding no longer holds the activity.
    this.target = null;

    // Nulling each field drops the activity's references to the views; any later use of these
    // fields in the activity sees null.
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
    target.rv = null;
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

    // Listeners are removed from the views themselves because each anonymous listener captures
    // target and would otherwise keep the activity reachable through the view.
    view2131296662.setOnClickListener(null);
    view2131296662 = null;
    view2131296769.setOnClickListener(null);
    view2131296769 = null;
  }
}
