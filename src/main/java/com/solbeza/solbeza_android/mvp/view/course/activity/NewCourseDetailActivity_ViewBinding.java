/*
 * Binds the course-detail activity's view fields and click handlers to views in its layout, then
 * releases them on request. The constructor looks up each view by resource id under a source view,
 * stores it on the activity and, for clickable views, attaches a debouncing listener that forwards
 * every click to target.onViewClicked(View). The clickable views are also kept in this binding's
 * own fields so unbind can detach their listeners. unbind may run only once after construction: it
 * clears the activity's view fields and then removes every listener it added.
 */
package com.solbeza.solbeza_android.mvp.view.course.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.flyco.tablayout.CommonTabLayout;
import com.solbeza.solbeza_android.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Nine fields whose names begin with view hold the clickable views. Five of these views have no
 * field on the activity and are reachable only from here.
 */
public class NewCourseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the binding has already been
   * released.
   */
  private NewCourseDetailActivity target;

  private View view7f090a15;

  private View view7f090a16;

  private View view7f0903b7;

  private View view7f09079a;

  private View view7f0903b6;

  private View view7f090461;

  private View view7f090223;

  private View view7f090226;

  private View view7f090a17;

  /**
   * Uses the window's decor view as the lookup root, so every id below must already exist in the
   * activity's window. The content view therefore has to be set before this binding is built.
   */
  public NewCourseDetailActivity_ViewBinding(NewCourseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws, with the quoted field description in its message, if the id is
   * missing under source or the view has another class. A layout that drops or retypes one of
   * these ids therefore fails here rather than at first use.
   */
  public NewCourseDetailActivity_ViewBinding(final NewCourseDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rvCourseDetailList = Utils.findRequiredViewAsType(source, R.id.rv_course_detail_list, "field 'rvCourseDetailList'", RecyclerView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", JzvdStd.class);
    target.ivCourse = Utils.findRequiredViewAsType(source, R.id.iv_course, "field 'ivCourse'", ImageView.class);
    target.ctvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'ctvCollect'", TextView.class);
    target.stlTeacherDetailTab = Utils.findRequiredViewAsType(source, R.id.stl_teacher_detail_tab, "field 'stlTeacherDetailTab'", CommonTabLayout.class);
    // view_1 is stored as a plain View with no cast, and it also gets a click listener.
    view = Utils.findRequiredView(source, R.id.view_1, "field 'view1' and method 'onViewClicked'");
    target.view1 = view;
    view7f090a15 = view;
    // Every listener here calls the same onViewClicked, so that method must branch on the clicked
    // view's id. DebouncingOnClickListener filters rapid repeat clicks before doClick is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_2, "field 'view2' and method 'onViewClicked'");
    target.view2 = view;
    view7f090a16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lookup and the type check are separate steps because the uncast View is also needed as
    // the listener host and the unbind handle.
    view = Utils.findRequiredView(source, R.id.ll_back_1, "field 'llBack1' and method 'onViewClicked'");
    target.llBack1 = Utils.castView(view, R.id.ll_back_1, "field 'llBack1'", LinearLayout.class);
    view7f0903b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
    target.rlGoBuyList1 = Utils.findRequiredViewAsType(source, R.id.rl_go_buy_list_1, "field 'rlGoBuyList1'", RelativeLayout.class);
    target.rlMore1 = Utils.findRequiredViewAsType(source, R.id.rl_more_1, "field 'rlMore1'", RelativeLayout.class);
    target.ivMoneyOffActivityBar = Utils.findRequiredViewAsType(source, R.id.iv_money_off_activity_bar, "field 'ivMoneyOffActivityBar'", ImageView.class);
    target.tvRmbSymbol = Utils.findRequiredViewAsType(source, R.id.tv_rmb_symbol, "field 'tvRmbSymbol'", TextView.class);
    target.tvCurrentPriceMoneyOff = Utils.findRequiredViewAsType(source, R.id.tv_current_price_money_off, "field 'tvCurrentPriceMoneyOff'", TextView.class);
    target.tvCurrentPriceSymbol = Utils.findRequiredViewAsType(source, R.id.tv_current_price_symbol, "field 'tvCurrentPriceSymbol'", TextView.class);
    target.tvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'tvCurrentPrice'", TextView.class);
    target.tvMoneyOffAmount = Utils.findRequiredViewAsType(source, R.id.tv_money_off_amount, "field 'tvMoneyOffAmount'", TextView.class);
    target.llMoneyOffLayout = Utils.findRequiredViewAsType(source, R.id.ll_money_off_layout, "field 'llMoneyOffLayout'", LinearLayout.class);
    target.rlMoneyOffActivityBar = Utils.findRequiredViewAsType(source, R.id.rl_money_off_activity_bar, "field 'rlMoneyOffActivityBar'", RelativeLayout.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCourseUnitPriceCount = Utils.findRequiredViewAsType(source, R.id.tv_course_unit_price_count, "field 'tvCourseUnitPriceCount'", TextView.class);
    target.tvRemainderNumber = Utils.findRequiredViewAsType(source, R.id.tv_remainder_number, "field 'tvRemainderNumber'", TextView.class);
    target.llRemainderNumber = Utils.findRequiredViewAsType(source, R.id.ll_remainder_number, "field 'llRemainderNumber'", LinearLayout.class);
    target.tvIncludeMoneyOffRemainderNumber = Utils.findRequiredViewAsType(source, R.id.tv_include_money_off_remainder_number, "field 'tvIncludeMoneyOffRemainderNumber'", TextView.class);
    target.llCoursePrice = Utils.findRequiredViewAsType(source, R.id.ll_course_price, "field 'llCoursePrice'", LinearLayout.class);
    target.ivCalendarClass = Utils.findRequiredViewAsType(source, R.id.iv_calendar_class, "field 'ivCalendarClass'", ImageView.class);
    target.tvOnlineClassTag = Utils.findRequiredViewAsType(source, R.id.tv_online_class_tag, "field 'tvOnlineClassTag'", TextView.class);
    target.rvCourseStages = Utils.findRequiredViewAsType(source, R.id.rv_course_stages, "field 'rvCourseStages'", RecyclerView.class);
    target.llCourseInformation = Utils.findRequiredViewAsType(source, R.id.ll_course_information, "field 'llCourseInformation'", LinearLayout.class);
    target.llCourseBottom = Utils.findRequiredViewAsType(source, R.id.ll_course_bottom, "field 'llCourseBottom'", LinearLayout.class);
    // The field name and the id differ: tvTagOfClassType is filled from tv_vertical_text.
    target.tvTagOfClassType = Utils.findRequiredViewAsType(source, R.id.tv_vertical_text, "field 'tvTagOfClassType'", TextView.class);
    target.tvBuyListCount = Utils.findRequiredViewAsType(source, R.id.tv_buy_list_count, "field 'tvBuyListCount'", TextView.class);
    target.tvBuyListCount1 = Utils.findRequiredViewAsType(source, R.id.tv_buy_list_count_1, "field 'tvBuyListCount1'", TextView.class);
    // The buy button is the only clickable view in this run of lookups; it follows the same find,
    // cast and listener steps as llBack1.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    view7f09079a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    // Despite its prefix, this field is looked up and cast as a RelativeLayout.
    target.llShopCartHeadLayout = Utils.findRequiredViewAsType(source, R.id.ll_shop_cart_head_layout, "field 'llShopCartHeadLayout'", RelativeLayout.class);
    // This id comes from com.tamsiree.rxui's R class rather than the app's, so the layout must
    // include a view carrying it. Only the listener is attached, and the view is kept solely for
    // unbind.
    view = Utils.findRequiredView(source, com.tamsiree.rxui.R.id.ll_back, "method 'onViewClicked'");
    view7f0903b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to the end, views get a click handler only and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.more, "method 'onViewClicked'");
    view7f090461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_collect, "method 'onViewClicked'");
    view7f090223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_service, "method 'onViewClicked'");
    view7f090226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_3, "method 'onViewClicked'");
    view7f090a17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target is nulled first. The activity's
   * fields are cleared so it stops holding views. The listeners are then removed because each
   * anonymous listener captures target and would otherwise keep the activity reachable from its
   * view.
   */
  @Override
  public void unbind() {
    NewCourseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCourseDetailList = null;
    target.appBarLayout = null;
    target.rlTitle = null;
    target.videoplayer = null;
    target.ivCourse = null;
    target.ctvCollect = null;
    target.stlTeacherDetailTab = null;
    target.view1 = null;
    target.view2 = null;
    target.llBack1 = null;
    target.tvCourseTitle = null;
    target.rlGoBuyList1 = null;
    target.rlMore1 = null;
    target.ivMoneyOffActivityBar = null;
    target.tvRmbSymbol = null;
    target.tvCurrentPriceMoneyOff = null;
    target.tvCurrentPriceSymbol = null;
    target.tvCurrentPrice = null;
    target.tvMoneyOffAmount = null;
    target.llMoneyOffLayout = null;
    target.rlMoneyOffActivityBar = null;
    target.tvCourseName = null;
    target.tvCourseUnitPriceCount = null;
    target.tvRemainderNumber = null;
    target.llRemainderNumber = null;
    target.tvIncludeMoneyOffRemainderNumber = null;
    target.llCoursePrice = null;
    target.ivCalendarClass = null;
    target.tvOnlineClassTag = null;
    target.rvCourseStages = null;
    target.llCourseInformation = null;
    target.llCourseBottom = null;
    target.tvTagOfClassType = null;
    target.tvBuyListCount = null;
    target.tvBuyListCount1 = null;
    target.tvBuy = null;
    target.rlContent = null;
    target.llShopCartHeadLayout = null;

    // Each listener is set to null before the reference is dropped; skipping this would leave the
    // activity reachable from any of these views that outlive it.
    view7f090a15.setOnClickListener(null);
    view7f090a15 = null;
    view7f090a16.setOnClickListener(null);
    view7f090a16 = null;
    view7f0903b7.setOnClickListener(null);
    view7f0903b7 = null;
    view7f09079a.setOnClickListener(null);
    view7f09079a = null;
    view7f0903b6.setOnClickListener(null);
    view7f0903b6 = null;
    view7f090461.setOnClickListener(null);
    view7f090461 = null;
    view7f090223.setOnClickListener(null);
    view7f090223 = null;
    view7f090226.setOnClickListener(null);
    view7f090226 = null;
    view7f090a17.setOnClickListener(null);
    view7f090a17 = null;
  }
}
