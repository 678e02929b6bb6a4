/*
 * Construction reads every view from the given root and fails on the first id that is missing or
 * has the wrong type. The thirteen clickable views are also kept in this object, so unbind can
 * still reach them after the activity's fields are nulled. The binding must be built after the
 * layout is in place, and unbind may be called only once.
 */
package com.solbeza.solbeza_android.mvp.view.course.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

/**
 * Binds the views of OnLineRightChooseActivity into its fields and sends clicks on the filter
 * entries, reset and complete to onViewClicked; unbind() undoes both.
 */
public class OnLineRightChooseActivity_ViewBinding implements Unbinder {
  private OnLineRightChooseActivity target;

  /**
   * These thirteen fields exist only for unbind: the activity fields are nulled first, so these
   * are then the only way to reach the views and clear their listeners.
   */
  private View viewLlChooseClassBeginTime;

  private View viewLlChooseClassEndDate;

  private View viewLlLeft;

  private View viewTvClearSchool;

  private View viewLlComplete;

  private View viewTvPriceAscendingOrder;

  private View viewTvBeginTimeSelect;

  private View viewTvSignUpSelect;

  private View viewLlReset;

  private View viewTvClassKindName;

  private View viewTvCityName;

  private View viewTvChooseArea;

  private View viewTvChooseSchool;

  /**
   * Searches the whole window through the decor view, so it works once the activity has set its
   * content view.
   */
  public OnLineRightChooseActivity_ViewBinding(OnLineRightChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnLineRightChooseActivity_ViewBinding(final OnLineRightChooseActivity target, View source) {
    // Kept until unbind; the listeners capture the final target parameter instead, so clearing
    // this field alone does not release the activity.
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with the given description when the id is
    // missing from source, and castView throws when the view has another class. A layout edit that
    // drops one of these ids or changes its view type therefore fails here, at binding time.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    // Each clickable view follows the same steps: find it once, cast it into the activity field,
    // remember the raw view for unbind, then attach a listener.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    viewLlLeft = view;
    // DebouncingOnClickListener uses one flag shared by all its instances. After a click, further
    // clicks on any bound view are ignored until a posted task re-enables the flag, so a double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onViewClicked can tell the thirteen sources apart
        // by their ids.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only found and cast into fields; they are not remembered
    // here for unbind.
    target.tvBeginDate = Utils.findRequiredViewAsType(source, R.id.tv_begin_date, "field 'tvBeginDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_class_kind_name, "field 'tvClassKindName' and method 'onViewClicked'");
    target.tvClassKindName = Utils.castView(view, R.id.tv_class_kind_name, "field 'tvClassKindName'", TextView.class);
    viewTvClassKindName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city_name, "field 'tvCityName' and method 'onViewClicked'");
    target.tvCityName = Utils.castView(view, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
    viewTvCityName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_school, "field 'tvChooseSchool' and method 'onViewClicked'");
    target.tvChooseSchool = Utils.castView(view, R.id.tv_choose_school, "field 'tvChooseSchool'", TextView.class);
    viewTvChooseSchool = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_area, "field 'tvChooseArea' and method 'onViewClicked'");
    target.tvChooseArea = Utils.castView(view, R.id.tv_choose_area, "field 'tvChooseArea'", TextView.class);
    viewTvChooseArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name input, the low and high price inputs and the switch are bound as fields only; none
    // of them sends its value through onViewClicked.
    target.edtClassName = Utils.findRequiredViewAsType(source, R.id.edt_class_name, "field 'edtClassName'", EditText.class);
    target.edtLowPrice = Utils.findRequiredViewAsType(source, R.id.edt_low_price, "field 'edtLowPrice'", EditText.class);
    target.edtHighPrice = Utils.findRequiredViewAsType(source, R.id.edt_high_price, "field 'edtHighPrice'", EditText.class);
    target.swOnlyShowBuy = Utils.findRequiredViewAsType(source, R.id.sw_only_show_buy, "field 'swOnlyShowBuy'", Switch.class);
    // The activity's onViewClicked, not this class, decides what a tap on the price ascending,
    // begin time or sign-up toggle changes.
    view = Utils.findRequiredView(source, R.id.tv_price_ascending_order, "field 'tvPriceAscendingOrder' and method 'onViewClicked'");
    target.tvPriceAscendingOrder = Utils.castView(view, R.id.tv_price_ascending_order, "field 'tvPriceAscendingOrder'", TextView.class);
    viewTvPriceAscendingOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_begin_time_select, "field 'tvBeginTimeSelect' and method 'onViewClicked'");
    target.tvBeginTimeSelect = Utils.castView(view, R.id.tv_begin_time_select, "field 'tvBeginTimeSelect'", TextView.class);
    viewTvBeginTimeSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_up_select, "field 'tvSignUpSelect' and method 'onViewClicked'");
    target.tvSignUpSelect = Utils.castView(view, R.id.tv_sign_up_select, "field 'tvSignUpSelect'", TextView.class);
    viewTvSignUpSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_school, "field 'tvClearSchool' and method 'onViewClicked'");
    target.tvClearSchool = Utils.castView(view, R.id.tv_clear_school, "field 'tvClearSchool'", TextView.class);
    viewTvClearSchool = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Reset and complete are bound like the filter entries; because the debounce flag is shared, a
    // tap on one briefly blocks an immediate tap on the other as well.
    view = Utils.findRequiredView(source, R.id.ll_reset, "field 'llReset' and method 'onViewClicked'");
    target.llReset = Utils.castView(view, R.id.ll_reset, "field 'llReset'", LinearLayout.class);
    viewLlReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_complete, "field 'llComplete' and method 'onViewClicked'");
    target.llComplete = Utils.castView(view, R.id.ll_complete, "field 'llComplete'", LinearLayout.class);
    viewLlComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_class_begin_time, "field 'llChooseClassBeginTime' and method 'onViewClicked'");
    target.llChooseClassBeginTime = Utils.castView(view, R.id.ll_choose_class_begin_time, "field 'llChooseClassBeginTime'", LinearLayout.class);
    viewLlChooseClassBeginTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_class_end_date, "field 'llChooseClassEndDate' and method 'onViewClicked'");
    target.llChooseClassEndDate = Utils.castView(view, R.id.ll_choose_class_end_date, "field 'llChooseClassEndDate'", LinearLayout.class);
    viewLlChooseClassEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llBottomView is bound last and has no listener; if ll_bottom_view is missing, binding fails
    // after all earlier listeners are already attached.
    target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // this.target is copied and cleared before anything else, so a second unbind hits the null
    // check and throws instead of clearing twice.
    OnLineRightChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 21 view fields set in the constructor are nulled here, so the activity must not use them
    // after unbind.
    target.rootView = null;
    target.llLeft = null;
    target.tvBeginDate = null;
    target.tvEndDate = null;
    target.tvClassKindName = null;
    target.tvCityName = null;
    target.tvChooseSchool = null;
    target.tvChooseArea = null;
    target.edtClassName = null;
    target.edtLowPrice = null;
    target.edtHighPrice = null;
    target.swOnlyShowBuy = null;
    target.tvPriceAscendingOrder = null;
    target.tvBeginTimeSelect = null;
    target.tvSignUpSelect = null;
    target.tvClearSchool = null;
    target.llReset = null;
    target.llComplete = null;
    target.llChooseClassBeginTime = null;
    target.llChooseClassEndDate = null;
    target.llBottomView = null;

    // Listeners are removed after the fields are nulled. Each anonymous listener holds the
    // activity, so leaving one on a view that is still referenced would keep the activity
    // reachable.
    viewLlChooseClassBeginTime.setOnClickListener(null);
    viewLlChooseClassBeginTime = null;
    viewLlChooseClassEndDate.setOnClickListener(null);
    viewLlChooseClassEndDate = null;
    viewLlLeft.setOnClickListener(null);
    viewLlLeft = null;
    viewTvClearSchool.setOnClickListener(null);
    viewTvClearSchool = null;
    viewLlComplete.setOnClickListener(null);
    viewLlComplete = null;
    viewTvPriceAscendingOrder.setOnClickListener(null);
    viewTvPriceAscendingOrder = null;
    viewTvBeginTimeSelect.setOnClickListener(null);
    viewTvBeginTimeSelect = null;
    viewTvSignUpSelect.setOnClickListener(null);
    viewTvSignUpSelect = null;
    viewLlReset.setOnClickListener(null);
    viewLlReset = null;
    viewTvClassKindName.setOnClickListener(null);
    viewTvClassKindName = null;
    viewTvCityName.setOnClickListener(null);
    viewTvCityName = null;
    viewTvChooseArea.setOnClickListener(null);
    viewTvChooseArea = null;
    viewTvChooseSchool.setOnClickListener(null);
    viewTvChooseSchool = null;
  }
}

