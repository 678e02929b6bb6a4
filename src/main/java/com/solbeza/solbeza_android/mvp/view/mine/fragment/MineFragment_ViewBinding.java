/*
 * Connects MineFragment to its layout in one constructor pass and undoes it in unbind. Each view
 * is looked up by id in source. Display-only views are cast straight into target fields. Clickable
 * views are fetched untyped, cast into a field where the fragment has one, and given a debouncing
 * listener that passes the clicked view to target.onViewClicked. Each clickable view is also held
 * in a view_ field of this class so that unbind can take its listener off, and a second unbind
 * throws.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import com.lorlerex.view.RoundShadowLayout;
import com.lorlerex.view.support.CircleImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

/**
 * Binds the layout views of MineFragment to its fields and sends clicks on the views that its
 * onViewClicked lists to that method.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, set in the constructor and nulled by unbind, which uses that null to
   * detect that the binding is already undone.
   */
  private MineFragment target;

  /**
   * Holds a clicked view for each listener the constructor sets, including views the fragment has
   * no field for, such as ll_person_center. Only unbind reads these fields.
   */
  private View view_iv_user_head;
  private View view_ll_person_center;
  private View view_tv_user_name;
  private View view_ll_user_more;
  private View view_rl_setting;
  private View view_rl_all_order;
  private View view_rl_pending_pay;
  private View view_ll_already_paid;
  private View view_ll_cancel_paid;
  private View view_ll_all_paid;
  private View view_ll_collection;
  private View view_ll_course_record;
  private View view_rl_my_message;
  private View view_ll_contacts;
  private View view_rl_my_code_camera;
  private View view_rl_my_code;
  private View view_tv_refresh_mine_page;
  private View view_rl_coupon;
  private View view_ll_shift_class;
  private View view_ll_shift_course;
  private View view_ll_appoint_class;
  private View view_ll_customer;
  private View view_ll_privacy_agreement_second;
  private View view_ll_feedback;
  /**
   * The sign and invite entrances come as _s and _d pairs, four views, each with its own holder
   * and listener.
   */
  private View view_iv_sign_entrance_s;
  private View view_iv_invite_entrance_s;
  private View view_iv_sign_entrance_d;
  private View view_iv_invite_entrance_d;
  private View view_ll_personal_point;
  private View view_ll_invoice;
  private View view_ll_course_arrangement;
  private View view_ll_offline_orders;
  /**
   * The last of the 33 listener holders. unbind clears each one, so any clickable view added to
   * the constructor needs a holder here too.
   */
  private View view_ll_internet_content_provider;

  /**
   * Expects the main thread, since it reads views and sets listeners; source is the view tree that
   * holds every id looked up below.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable view; each block copies it into its own view_
    // field before the next lookup replaces it.
    View view;
    // Display-only views are found and cast in one call, which throws if the id is missing or the
    // view is of another type. The quoted text names the field in that error.
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvCouponCount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_count, "field 'tvCouponCount'", TextView.class);
    target.ivCoupon = Utils.findRequiredViewAsType(source, R.id.iv_coupon, "field 'ivCoupon'", ImageView.class);
    target.ivPendingPay = Utils.findRequiredViewAsType(source, R.id.iv_pending_pay, "field 'ivPendingPay'", ImageView.class);
    target.ivShopChart = Utils.findRequiredViewAsType(source, R.id.iv_shop_chart, "field 'ivShopChart'", ImageView.class);
    target.ivMyMessage = Utils.findRequiredViewAsType(source, R.id.iv_my_message, "field 'ivMyMessage'", ImageView.class);
    target.tvWaitOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_wait_order_count, "field 'tvWaitOrderCount'", TextView.class);
    target.ivCouponTips = Utils.findRequiredViewAsType(source, R.id.iv_coupon_tips, "field 'ivCouponTips'", ImageView.class);
    // refreshLayout, clContent and llOnServerBusy take no listener; the fragment reaches them only
    // through these fields.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
    target.llOnServerBusy = Utils.findRequiredViewAsType(source, R.id.ll_on_server_busy, "field 'llOnServerBusy'", LinearLayout.class);
    target.tvBuyListCount = Utils.findRequiredViewAsType(source, R.id.tv_buy_list_count, "field 'tvBuyListCount'", TextView.class);
    target.ivParallax = Utils.findRequiredViewAsType(source, R.id.iv_parallax, "field 'ivParallax'", ImageView.class);
    target.ivMessageCount = Utils.findRequiredViewAsType(source, R.id.iv_message_count, "field 'ivMessageCount'", ImageView.class);
    target.llInventActivity = Utils.findRequiredViewAsType(source, R.id.ll_invent_activity, "field 'llInventActivity'", LinearLayout.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    // The field name differs from the id tv_offline_unread_msg_count; only the id has to match the
    // layout.
    target.tvOfflineUnreadCount = Utils.findRequiredViewAsType(source, R.id.tv_offline_unread_msg_count, "field 'tvOfflineUnreadCount'", TextView.class);
    // rslUserMore is display-only; the separate ll_user_more below is the clickable view.
    target.rslUserMore = Utils.findRequiredViewAsType(source, R.id.rsl_user_more, "field 'rslUserMore'", RoundShadowLayout.class);
    // Clickable views are found untyped first, so the same View can be cast into the field and
    // also given the listener. The text names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'ivUserHead' and method 'onViewClicked'");
    // The cast checks the type, so a layout with another view class under iv_user_head fails at
    // bind time.
    target.ivUserHead = Utils.castView(view, R.id.iv_user_head, "field 'ivUserHead'", CircleImageView.class);
    view_iv_user_head = view;
    // A debouncing listener lets one click through, then ignores clicks on any such listener until
    // a re-enable posted to the main thread has run, so a quick double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is passed, so onViewClicked can tell the sources apart by id;
        // all 33 listeners call this same method.
        target.onViewClicked(p0);
      }
    });
    // A click-only binding: MineFragment has no field for ll_person_center, so the view is held
    // only in view_ll_person_center for unbind.
    view = Utils.findRequiredView(source, R.id.ll_person_center, "method 'onViewClicked'");
    view_ll_person_center = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_user_name is both a field and a click target, and clicks on the name and on the head
    // image reach onViewClicked with different views.
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName' and method 'onViewClicked'");
    target.tvUserName = Utils.castView(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    view_tv_user_name = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_user_more gets a field and a listener; unbind nulls llUserMore and removes this listener
    // as two separate steps.
    view = Utils.findRequiredView(source, R.id.ll_user_more, "field 'llUserMore' and method 'onViewClicked'");
    target.llUserMore = Utils.castView(view, R.id.ll_user_more, "field 'llUserMore'", LinearLayout.class);
    view_ll_user_more = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast to RelativeLayout must match the layout; if it fails, binding throws before any
    // later view is bound.
    view = Utils.findRequiredView(source, R.id.rl_setting, "field 'rlSetting' and method 'onViewClicked'");
    target.rlSetting = Utils.castView(view, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
    view_rl_setting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_all_order and rl_pending_pay are RelativeLayouts, and each needs its own listener and
    // holder field.
    view = Utils.findRequiredView(source, R.id.rl_all_order, "field 'rlAllOrder' and method 'onViewClicked'");
    target.rlAllOrder = Utils.castView(view, R.id.rl_all_order, "field 'rlAllOrder'", RelativeLayout.class);
    view_rl_all_order = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as rl_all_order; its holder, view_rl_pending_pay, is cleared in unbind.
    view = Utils.findRequiredView(source, R.id.rl_pending_pay, "field 'rlPendingPay' and method 'onViewClicked'");
    target.rlPendingPay = Utils.castView(view, R.id.rl_pending_pay, "field 'rlPendingPay'", RelativeLayout.class);
    view_rl_pending_pay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_already_paid, ll_cancel_paid and ll_all_paid are LinearLayouts, and a type mismatch in
    // any of them stops binding at that line.
    view = Utils.findRequiredView(source, R.id.ll_already_paid, "field 'llAlreadyPaid' and method 'onViewClicked'");
    target.llAlreadyPaid = Utils.castView(view, R.id.ll_already_paid, "field 'llAlreadyPaid'", LinearLayout.class);
    view_ll_already_paid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The holder keeps this view so that unbind can null its listener after the field llCancelPaid
    // is cleared.
    view = Utils.findRequiredView(source, R.id.ll_cancel_paid, "field 'llCancelPaid' and method 'onViewClicked'");
    target.llCancelPaid = Utils.castView(view, R.id.ll_cancel_paid, "field 'llCancelPaid'", LinearLayout.class);
    view_ll_cancel_paid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The third of the three ll_*_paid rows, bound like the other two.
    view = Utils.findRequiredView(source, R.id.ll_all_paid, "field 'llAllPaid' and method 'onViewClicked'");
    target.llAllPaid = Utils.castView(view, R.id.ll_all_paid, "field 'llAllPaid'", LinearLayout.class);
    view_ll_all_paid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_collection binds as a field and a click target; because the text names both, a missing id
    // reports which field and method lost their view.
    view = Utils.findRequiredView(source, R.id.ll_collection, "field 'llCollection' and method 'onViewClicked'");
    target.llCollection = Utils.castView(view, R.id.ll_collection, "field 'llCollection'", LinearLayout.class);
    view_ll_collection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_course_record gets a field and a listener, both undone in unbind.
    view = Utils.findRequiredView(source, R.id.ll_course_record, "field 'llCourseRecord' and method 'onViewClicked'");
    target.llCourseRecord = Utils.castView(view, R.id.ll_course_record, "field 'llCourseRecord'", LinearLayout.class);
    view_ll_course_record = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_my_message is clickable, while the related ivMyMessage and ivMessageCount above are
    // display-only.
    view = Utils.findRequiredView(source, R.id.rl_my_message, "field 'rlMyMessage' and method 'onViewClicked'");
    target.rlMyMessage = Utils.castView(view, R.id.rl_my_message, "field 'rlMyMessage'", RelativeLayout.class);
    view_rl_my_message = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_contacts is cast to LinearLayout before its listener is set, so a wrong type throws
    // before any listener is attached.
    view = Utils.findRequiredView(source, R.id.ll_contacts, "field 'llContacts' and method 'onViewClicked'");
    target.llContacts = Utils.castView(view, R.id.ll_contacts, "field 'llContacts'", LinearLayout.class);
    view_ll_contacts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_my_code_camera and rl_my_code are click-only; after binding, the two view_ holders are
    // their only references here.
    view = Utils.findRequiredView(source, R.id.rl_my_code_camera, "method 'onViewClicked'");
    view_rl_my_code_camera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_code, "method 'onViewClicked'");
    view_rl_my_code = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_refresh_mine_page is a field and a click target, and its click goes through onViewClicked
    // like the rest, not through refreshLayout.
    view = Utils.findRequiredView(source, R.id.tv_refresh_mine_page, "field 'tvRefreshMinePage' and method 'onViewClicked'");
    target.tvRefreshMinePage = Utils.castView(view, R.id.tv_refresh_mine_page, "field 'tvRefreshMinePage'", TextView.class);
    view_tv_refresh_mine_page = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_coupon is clickable, while tvCoupon, tvCouponCount, ivCoupon and ivCouponTips above are
    // display-only.
    view = Utils.findRequiredView(source, R.id.rl_coupon, "field 'rlCoupon' and method 'onViewClicked'");
    target.rlCoupon = Utils.castView(view, R.id.rl_coupon, "field 'rlCoupon'", RelativeLayout.class);
    view_rl_coupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_shift_class and ll_shift_course are separate views with separate listeners and holders.
    view = Utils.findRequiredView(source, R.id.ll_shift_class, "field 'llShiftClass' and method 'onViewClicked'");
    target.llShiftClass = Utils.castView(view, R.id.ll_shift_class, "field 'llShiftClass'", LinearLayout.class);
    view_ll_shift_class = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shift_course, "field 'llShiftCourse' and method 'onViewClicked'");
    target.llShiftCourse = Utils.castView(view, R.id.ll_shift_course, "field 'llShiftCourse'", LinearLayout.class);
    view_ll_shift_course = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_appoint_class and ll_customer each bind as a field and a click target, and onViewClicked
    // tells them apart by id.
    view = Utils.findRequiredView(source, R.id.ll_appoint_class, "field 'llAppointClass' and method 'onViewClicked'");
    target.llAppointClass = Utils.castView(view, R.id.ll_appoint_class, "field 'llAppointClass'", LinearLayout.class);
    view_ll_appoint_class = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_customer, "field 'llCustomer' and method 'onViewClicked'");
    target.llCustomer = Utils.castView(view, R.id.ll_customer, "field 'llCustomer'", LinearLayout.class);
    view_ll_customer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_privacy_agreement_second and ll_feedback are click-only; the fragment keeps no field for
    // either.
    view = Utils.findRequiredView(source, R.id.ll_privacy_agreement_second, "method 'onViewClicked'");
    view_ll_privacy_agreement_second = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'onViewClicked'");
    view_ll_feedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four sign and invite entrances, _s and _d, each bind as a field and a click target; both
    // views of a pair reach onViewClicked and are told apart by id.
    view = Utils.findRequiredView(source, R.id.iv_sign_entrance_s, "field 'ivSignEntranceS' and method 'onViewClicked'");
    target.ivSignEntranceS = Utils.castView(view, R.id.iv_sign_entrance_s, "field 'ivSignEntranceS'", ImageView.class);
    view_iv_sign_entrance_s = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_invite_entrance_s, "field 'ivInviteEntranceS' and method 'onViewClicked'");
    target.ivInviteEntranceS = Utils.castView(view, R.id.iv_invite_entrance_s, "field 'ivInviteEntranceS'", ImageView.class);
    view_iv_invite_entrance_s = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sign_entrance_d, "field 'ivSignEntranceD' and method 'onViewClicked'");
    target.ivSignEntranceD = Utils.castView(view, R.id.iv_sign_entrance_d, "field 'ivSignEntranceD'", ImageView.class);
    view_iv_sign_entrance_d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_invite_entrance_d, "field 'ivInviteEntranceD' and method 'onViewClicked'");
    target.ivInviteEntranceD = Utils.castView(view, R.id.iv_invite_entrance_d, "field 'ivInviteEntranceD'", ImageView.class);
    view_iv_invite_entrance_d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_personal_point, ll_invoice and ll_course_arrangement each bind as a field and a click
    // target.
    view = Utils.findRequiredView(source, R.id.ll_personal_point, "field 'llPersonalPoint' and method 'onViewClicked'");
    target.llPersonalPoint = Utils.castView(view, R.id.ll_personal_point, "field 'llPersonalPoint'", LinearLayout.class);
    view_ll_personal_point = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invoice, "field 'llInvoice' and method 'onViewClicked'");
    target.llInvoice = Utils.castView(view, R.id.ll_invoice, "field 'llInvoice'", LinearLayout.class);
    view_ll_invoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_course_arrangement, "field 'llCourseArrangement' and method 'onViewClicked'");
    target.llCourseArrangement = Utils.castView(view, R.id.ll_course_arrangement, "field 'llCourseArrangement'", LinearLayout.class);
    view_ll_course_arrangement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_offline_orders is click-only; the unread count in tvOfflineUnreadCount is a separate,
    // display-only view.
    view = Utils.findRequiredView(source, R.id.ll_offline_orders, "method 'onViewClicked'");
    view_ll_offline_orders = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last lookup; since each lookup throws on a missing id, reaching this line means every id
    // above was found.
    view = Utils.findRequiredView(source, R.id.ll_internet_content_provider, "method 'onViewClicked'");
    view_ll_internet_content_provider = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Undoes the binding once: the target's fields are nulled first, then every listener the
   * constructor set is removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled before any work, so a second unbind
    // sees null and throws instead of touching cleared views.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each of the 44 target fields set in the constructor; each line stands alone, so their
    // order does not matter.
    target.ivUserHead = null;
    target.tvUserName = null;
    target.rlCoupon = null;
    target.tvCoupon = null;
    target.tvCouponCount = null;
    target.ivCoupon = null;
    target.rlSetting = null;
    target.rlPendingPay = null;
    target.rlAllOrder = null;
    target.llCustomer = null;
    target.llAppointClass = null;
    target.llShiftClass = null;
    target.llShiftCourse = null;
    target.llContacts = null;
    target.llCollection = null;
    target.llCourseRecord = null;
    target.ivPendingPay = null;
    target.ivShopChart = null;
    target.ivMyMessage = null;
    target.tvWaitOrderCount = null;
    target.ivCouponTips = null;
    target.refreshLayout = null;
    target.clContent = null;
    target.tvRefreshMinePage = null;
    target.llOnServerBusy = null;
    target.llAllPaid = null;
    target.llAlreadyPaid = null;
    target.tvBuyListCount = null;
    target.llCancelPaid = null;
    target.ivParallax = null;
    target.ivMessageCount = null;
    target.llInventActivity = null;
    target.ivSignEntranceS = null;
    target.ivInviteEntranceS = null;
    target.ivSignEntranceD = null;
    target.ivInviteEntranceD = null;
    target.rlMyMessage = null;
    target.nsv = null;
    target.llPersonalPoint = null;
    target.tvOfflineUnreadCount = null;
    target.llCourseArrangement = null;
    target.llInvoice = null;
    target.llUserMore = null;
    target.rslUserMore = null;

    // Each listener is set to null before its holder is dropped; the views stay in the layout but
    // no longer call into the fragment.
    view_iv_user_head.setOnClickListener(null);
    view_iv_user_head = null;
    view_ll_person_center.setOnClickListener(null);
    view_ll_person_center = null;
    view_tv_user_name.setOnClickListener(null);
    view_tv_user_name = null;
    view_ll_user_more.setOnClickListener(null);
    view_ll_user_more = null;
    view_rl_setting.setOnClickListener(null);
    view_rl_setting = null;
    view_rl_all_order.setOnClickListener(null);
    view_rl_all_order = null;
    view_rl_pending_pay.setOnClickListener(null);
    view_rl_pending_pay = null;
    view_ll_already_paid.setOnClickListener(null);
    view_ll_already_paid = null;
    view_ll_cancel_paid.setOnClickListener(null);
    view_ll_cancel_paid = null;
    view_ll_all_paid.setOnClickListener(null);
    view_ll_all_paid = null;
    view_ll_collection.setOnClickListener(null);
    view_ll_collection = null;
    view_ll_course_record.setOnClickListener(null);
    view_ll_course_record = null;
    view_rl_my_message.setOnClickListener(null);
    view_rl_my_message = null;
    view_ll_contacts.setOnClickListener(null);
    view_ll_contacts = null;
    // Click-only views have no target field, so removing the listener is the only step unbind
    // takes for them.
    view_rl_my_code_camera.setOnClickListener(null);
    view_rl_my_code_camera = null;
    view_rl_my_code.setOnClickListener(null);
    view_rl_my_code = null;
    view_tv_refresh_mine_page.setOnClickListener(null);
    view_tv_refresh_mine_page = null;
    view_rl_coupon.setOnClickListener(null);
    view_rl_coupon = null;
    view_ll_shift_class.setOnClickListener(null);
    view_ll_shift_class = null;
    view_ll_shift_course.setOnClickListener(null);
    view_ll_shift_course = null;
    view_ll_appoint_class.setOnClickListener(null);
    view_ll_appoint_class = null;
    view_ll_customer.setOnClickListener(null);
    view_ll_customer = null;
    view_ll_privacy_agreement_second.setOnClickListener(null);
    view_ll_privacy_agreement_second = null;
    view_ll_feedback.setOnClickListener(null);
    view_ll_feedback = null;
    view_iv_sign_entrance_s.setOnClickListener(null);
    view_iv_sign_entrance_s = null;
    view_iv_invite_entrance_s.setOnClickListener(null);
    view_iv_invite_entrance_s = null;
    view_iv_sign_entrance_d.setOnClickListener(null);
    view_iv_sign_entrance_d = null;
    view_iv_invite_entrance_d.setOnClickListener(null);
    view_iv_invite_entrance_d = null;
    view_ll_personal_point.setOnClickListener(null);
    view_ll_personal_point = null;
    view_ll_invoice.setOnClickListener(null);
    view_ll_invoice = null;
    view_ll_course_arrangement.setOnClickListener(null);
    view_ll_course_arrangement = null;
    view_ll_offline_orders.setOnClickListener(null);
    view_ll_offline_orders = null;
    // The last of the 33 holders; a holder added to the constructor needs a matching pair of lines
    // here.
    view_ll_internet_content_provider.setOnClickListener(null);
    view_ll_internet_content_provider = null;
  }
}
