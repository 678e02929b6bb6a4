/*
 * Shows the state of one order, chosen by the "id" intent extra. initData asks OrderStatePresenter
 * for the state, and handleOrderStateResult shows one of three panels (waiting for payment, paid,
 * cancelled or expired) and fills in its text. For a paid order it also asks OrderDetailPresenter
 * for details, and that result fills in the paid price. For an unpaid order, the handler field
 * runs a countdown that ticks once per second, starting from the time-to-live in the response.
 * Both presenters are attached in initComponent after injection, and onFinish stops the countdown.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.order;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.util.DateFormatUtils;
import com.lorlerex.util.LogUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.HuanXinUtil;
import com.solbeza.solbeza_android.mvp.model.entity.OrderDetailEntity;
import com.solbeza.solbeza_android.mvp.model.entity.OrderStateEntity;
import com.solbeza.solbeza_android.mvp.presenter.OrderDetailPresenter;
import com.solbeza.solbeza_android.mvp.presenter.OrderStatePresenter;

import java.util.Calendar;

import javax.inject.Inject;

/**
 * 订单状态界面
 */
public class OrderStateActivity extends ParentBaseActivity implements OrderStatePresenter.OrderStateView, OrderDetailPresenter.OrderDetailView {

  @Inject
  ToastUtils toastUtils;
  @Inject
  OrderStatePresenter orderStatePresenter;
  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.ll_back)
  LinearLayout llBack;
  @BindView(R.id.tv_title_name)
  TextView tvTitleName;
  @BindView(R.id.ll_customer_service)
  LinearLayout llCustomerService;
  @BindView(R.id.root_view)
  LinearLayout rootView;
  @BindView(R.id.ll_title_bar)
  LinearLayout llTitleBar;
  @BindView(R.id.ll_layout_waiting_pay)
  LinearLayout llLayoutWaitingPay;
  @BindView(R.id.ll_layout_order_paid)
  LinearLayout llLayoutOrderPaid;
  @BindView(R.id.ll_layout_order_cancelled)
  LinearLayout llLayoutOrderCancelled;
  @BindView(R.id.tv_order_residu_time)
  TextView tvOrderResiduTime;//订单剩余时间
  @BindView(R.id.tv_waiting_order_id)
  TextView tvWaitingOrderId;//待支付订单id
  @BindView(R.id.tv_waiting_commit_time)
  TextView tvWaitingCommitTime;//待支付订单提交时间
  @BindView(R.id.tv_waiting_time)
  TextView tvWaitingTime;//待支付订单时间
  @BindView(R.id.tv_paid_order_id)
  TextView tvPaidOrderId;// 已支付订单id
  @BindView(R.id.tv_paid_price)
  TextView tvPaidPrice;// 已支付价格
  @BindView(R.id.tv_paid_time)
  TextView tvPaidTime;// 已支付支付时间
  @BindView(R.id.tv_paid_commit_time)
  TextView tvPaidCommitTime;// 已支付提交时间
  @BindView(R.id.tv_paid_complete_time)
  TextView tvPaidCompleteTime;// 已支付完成时间
  @BindView(R.id.tv_cancle_order_id)
  TextView tvCancleOrderId;// 已取消订单id
  @BindView(R.id.tv_cancel_commit_time)
  TextView tvCancelCommitTime;// 已取消订单提交时间
  @BindView(R.id.tv_cancel_time)
  TextView tvCancelTime;// 已取消订单取消时间
  @BindView(R.id.tv_cancel_or_outdate)
  TextView tvCancelOrOutdate;// 已取消订单状态（已取消/已过期）
  @BindView(R.id.ll_title_left)
  LinearLayout llTitleLeft;
  @BindView(R.id.tv_title_left)
  TextView tvTitleLeft;
  @BindView(R.id.ll_title_right)
  LinearLayout llTitleRight;
  @BindView(R.id.tv_title_right)
  TextView tvTitleRight;
  @Inject
  OrderDetailPresenter orderDetailPresenter;
  /**
   * Remaining seconds of an unpaid order, set from getTtl and lowered by one on each handler tick.
   */
  private int time = 0;
  /**
   * Each message redraws the text and then posts the next message one second later, so a single
   * sendEmptyMessage(0) starts a tick that repeats until onFinish removes it. Example: time 150
   * shows "还剩2分钟" because of integer division, 59 switches to seconds, and 0 or below shows
   * expired.
   */
  private Handler handler = new Handler() {
    @Override
    public void handleMessage (Message msg) {
      super.handleMessage(msg);
      if (msg.what == 0) {
        if (time >= 60) {
          tvOrderResiduTime.setText("订单待支付（还剩" + time / 60 + "分钟）");
        } else if (time > 0 && time < 60) {
          tvOrderResiduTime.setText("订单待支付（还剩" + time + "秒）");
        } else if (time <= 0) {
          tvOrderResiduTime.setText("已过期");
        }
      }
      time--;
      handler.sendEmptyMessageDelayed(0, 1000);
    }
  };

  @Override
  protected void onCreate (Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void eventListener (EventObject eventObject) {
    int type = eventObject.getType();
    // Events of type 1, 2 or 17 close this screen; all other types are ignored.
    if (type == 1 || type == 2 || type == 17) {
      finish();
    }
  }

  @Override
  protected View getRootView () {
    return findViewById(R.id.root_view);
  }

  @Override
  protected void beforeSetContentView () {

  }

  @Override
  protected int getContentView () {

    return R.layout.activity_order_state;
  }

  @Override
  protected void initComponent () {
    // Injection must come before attachView, because the presenter fields are null until inject
    // fills them.
    getActivityComponent().appDataComponent().inject(this);
    orderStatePresenter.attachView(this);
    orderDetailPresenter.attachView(this);
  }

  @Override
  protected void initView () {
    TranslucentStatusUtil.initState(this, llTitleBar);
    tvTitleName.setText("订单状态");
    // Marks ll_content as the default content area; onServerBusy later swaps in the go-back layout
    // through setOtherStateContentView.
    setDefaultStateContentView(R.id.ll_content);
  }

  @Override
  protected void initData () {
    // The order id comes in as the "id" string extra, and the same extra is reused for the detail
    // request of a paid order.
    orderStatePresenter.getOrderState(getIntent().getStringExtra("id"));
  }

  @Override
  public void onBackPressed () {
    finish();
  }

  @Override
  protected void onFinish () {
    orderStatePresenter.detachView();
    // Removing pending message 0 stops the countdown, which would otherwise keep posting to itself
    // after the screen finishes.
    handler.removeMessages(0);
  }

  @Override
  public void handleOrderStateResult (OrderStateEntity response) {
    try {
      // With no status, no panel is made visible.
      if (response.getWebPayStatus() == null) {
        return;
      }
      // A non-numeric status throws NumberFormatException, which the catch below logs, so all
      // panels stay hidden.
      int status = Integer.valueOf(response.getWebPayStatus());
      String payTime = "";
      if (response.getTradeTime() != null) {
        Calendar tlzTime = DateFormatUtils.stringTimeToCalendar(response.getTradeTime());
        // Builds a two-digit year, a 1-based month (Calendar months start at 0), the day, two
        // spaces and then the getHourMine text. For example, 2023-03-05 becomes "23/3/5  "
        // followed by the time.
        payTime = (tlzTime.get(Calendar.YEAR) - 2000) + "/" + (tlzTime.get(Calendar.MONTH) + 1) + "/" + tlzTime.get(Calendar.DAY_OF_MONTH) + "  " + DateFormatUtils.getHourMine(tlzTime);
      }


      Calendar commitTlzTime = DateFormatUtils.stringTimeToCalendar(response.getCreatedDate());
      Calendar completeTlzTime = DateFormatUtils.stringTimeToCalendar(response.getModifiedDate());


      String commitStringTime = (commitTlzTime.get(Calendar.YEAR) - 2000) + "/" + (commitTlzTime.get(Calendar.MONTH) + 1) + "/" + commitTlzTime.get(Calendar.DAY_OF_MONTH) + "  " + DateFormatUtils.getHourMine(commitTlzTime);
      String completeStringTime = (completeTlzTime.get(Calendar.YEAR) - 2000) + "/" + (completeTlzTime.get(Calendar.MONTH) + 1) + "/" + completeTlzTime.get(Calendar.DAY_OF_MONTH) + "  " + DateFormatUtils.getHourMine(completeTlzTime);
      LogUtils.d("=====", response.getCreatedDate() + " " + completeTlzTime.get(Calendar.MONTH));
      // Status 0 is waiting for payment, 1 is paid, 2 is cancelled and 3 is expired; any other
      // value leaves every panel hidden.
      switch (status) {
        case 0:
          llLayoutWaitingPay.setVisibility(View.VISIBLE);
          tvWaitingCommitTime.setText(commitStringTime);
          tvWaitingTime.setText(completeStringTime);
          tvWaitingOrderId.setText(response.getWebPayCode());
          // Read as seconds, because the handler subtracts one per one-second tick; a value of
          // zero or less shows expired at once and starts no countdown.
          time = Integer.valueOf(response.getTtl());
          if (time > 0) {
            handler.sendEmptyMessage(0);
          } else {
            tvOrderResiduTime.setText("已过期");
          }
          break;
        case 1:
          // The paid price is not part of the state response, so a second request fills
          // tvPaidPrice later through handleOrderDetailResult.
          orderDetailPresenter.getOrderDetail(getIntent().getStringExtra("id"));
          llLayoutOrderPaid.setVisibility(View.VISIBLE);
          tvPaidCompleteTime.setText(completeStringTime);
          tvPaidOrderId.setText(response.getWebPayCode());
          tvPaidTime.setText(payTime);
          tvPaidCommitTime.setText(commitStringTime);
          break;
        case 2:
          llLayoutOrderCancelled.setVisibility(View.VISIBLE);
          tvCancelCommitTime.setText(commitStringTime);
          tvCancelTime.setText(completeStringTime);
          tvCancelOrOutdate.setText("已取消");
          tvCancleOrderId.setText(response.getWebPayCode());
          break;
        case 3:
          llLayoutOrderCancelled.setVisibility(View.VISIBLE);
          tvCancelCommitTime.setText(commitStringTime);
          tvCancelTime.setText(completeStringTime);
          tvCancelOrOutdate.setText("已过期");
          tvCancleOrderId.setText(response.getWebPayCode());
          break;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void showErrorInfo (ErrorModel errorModel) {
    // An empty error message produces no toast.
    if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
      toastUtils.showShort(errorModel.getMessage());
    }
  }

  @Override
  public void onServerBusy () {
    setOtherStateContentView(R.layout.layout_go_back);
  }


  @OnClick({R.id.ll_back, R.id.tv_title_right, R.id.ll_customer_service})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_back:
        finish();
        break;
      case R.id.ll_customer_service:
        // Opens the customer-service chat screen with a slide transition.
        HuanXinUtil.startHuanXinChatActivity(this);
        this.overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
        break;
    }
  }

  @Override
  public void handleCancelOrder (BaseResult response) {

  }

  @Override
  public void handleOrderDetailResult (BaseResult<OrderDetailEntity> response) {
    try {
      // Any failure here, such as missing result data, is caught and logged, and the price text
      // stays as it was.
      tvPaidPrice.setText("订单已支付" + response.getResultData().getWebBuyerPay());

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void handleOrderResidualTimeResult (BaseResult<Integer> response) {

  }
}
