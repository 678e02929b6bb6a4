/*
 * Shows an unpaid order and drives its payment. initData loads the order detail for the "id"
 * intent extra. handleOrderDetailResult fills the views, asks for the remaining pay time and
 * fetches fee explanations for the course dialogs. The remaining time starts a countdown whose end
 * marks the order as timed out and reloads the detail. Paying sends a parameter map to recreate
 * the payment order, and Alipay callbacks or event type 15 query the pay status and route to the
 * success screen. The text of tvPayWay is the shared state that picks Alipay (1) or WeChat (2);
 * presenters are attached in initComponent and detached in onFinish, which also cancels the timer.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.order;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.util.ArithUtil;
import com.lorlerex.util.CollectionUtil;
import com.lorlerex.util.NetworkUtil;
import com.lorlerex.util.NumberUtil;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.lorlerex.view.AlertDialog;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.MaterialPriceEntity;
import com.solbeza.solbeza_android.mvp.model.entity.OrderDetailEntity;
import com.solbeza.solbeza_android.mvp.model.entity.OrderQueryEntity;
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue;
import com.solbeza.solbeza_android.mvp.presenter.MaterialPricePresenter;
import com.solbeza.solbeza_android.mvp.presenter.OrderDetailPresenter;
import com.solbeza.solbeza_android.mvp.presenter.OrderPayStatusPresenter;
import com.solbeza.solbeza_android.mvp.presenter.PayPresenter;
import com.solbeza.solbeza_android.mvp.presenter.ReCreatePayOrderPresent;
import com.solbeza.solbeza_android.mvp.view.commonWidget.OneButtonDialogFragment;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.OrderCourseAdapter;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.ChoosePayWayDialogFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 等待支付界面
 */

public class WaitingPayActivity extends ParentBaseActivity implements OrderDetailPresenter.OrderDetailView,
        ChoosePayWayDialogFragment.DialogOnclickListener, ReCreatePayOrderPresent.ReCreatePayOrderView,
        PayPresenter.PayView, OrderPayStatusPresenter.OrderPayQueryView, OrderCourseAdapter.CourseItemClickListener, MaterialPricePresenter.MaterialPriceView{
    @Inject
    ToastUtils toastUtils;
    @BindView(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @BindView(com.tamsiree.rxui.R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.ll_title_right)
    LinearLayout llTitleRight;
    @BindView(R.id.tv_title_name_shop_cart)
    TextView tvTitleNameShopCart;
    @BindView(R.id.ll_back_shop_cart)
    LinearLayout llBackShopCart;
    @BindView(R.id.ll_title_name)
    LinearLayout llTitleName;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.ll_more_state)
    LinearLayout llMoreState;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_grade_name)
    TextView tvGradeName;
    @BindView(R.id.tv_student_name)
    TextView tvStudentName;
    @BindView(R.id.tv_contact_name)
    TextView tvContactName;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.ll_pay_right_img)
    LinearLayout llPayRightImg;
    @BindView(R.id.tv_real_pay)
    TextView tvRealPay;
    /**
     * Written by the countdown: whole minutes while at least 60000 ms remain, then seconds;
     * cleared when the countdown ends.
     */
    @BindView(R.id.txt_wait_min)
    TextView txtWaitMin;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.txt_paid_total)
    TextView txtPaidTotal;
    @BindView(R.id.tv_residue)
    TextView tvResidue;
    @BindView(R.id.ll_cancel_pay)
    LinearLayout llCancelPay;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.ll_pay_order)
    LinearLayout llPayOrder;

    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.srl_refreshLayout)
    SmartRefreshLayout srlRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    /**
     * Created in initView with this activity as listener, so picking a way in it calls setAlipay
     * or setWeChat, which only rewrite tvPayWay.
     */
    private ChoosePayWayDialogFragment payWayDialogFragment;
    /**
     * Backing list handed to OrderCourseAdapter in initView; it is refilled in place and followed
     * by notifyDataSetChanged, so the adapter keeps seeing the same instance.
     */
    private List<OrderDetailEntity.CourseSetBean> list = new ArrayList<>();
    @Inject
    OrderDetailPresenter orderDetailPresenter;
    /**
     * Null until the first successful detail result; goToPay and the more-state click check for
     * null, while the pay and cancel callbacks expect it to be set by then.
     */
    private OrderDetailEntity orderDetailEntity;
    /**
     * Order id from the intent, reused for the remaining-time query and for the reload when the
     * countdown ends.
     */
    private String id = "";
    @Inject
    ReCreatePayOrderPresent reCreatePayOrderPresent;
    @Inject
    PayPresenter payPresenter;
    @Inject
    OrderPayStatusPresenter payQueryPresenter;
    /**
     * At most one timer runs: createTimeDown cancels any previous one, and both the timer's own
     * finish and the activity's onFinish set this back to null.
     */
    private CountDownTimer mTimeCountDown;
    /**
     * Passed to getPayStatus; they match the "webPayType" strings "1" and "2" that goToPay sends.
     */
    private final int ALI_PAY = 1;
    private final int WX_PAY = 2;
    @BindView(R.id.tv_recommend_code)
    TextView tvRecommendCode;
    @BindView(R.id.view_divider_recommend_code)
    View viewDividerRecommendCode;
    @BindView(R.id.ll_recommend_code)
    LinearLayout llRecommendCode;
    @BindView(R.id.tv_integrate_detail)
    TextView tvIntegrateDetail;
    @BindView(R.id.ll_integrate_detail)
    LinearLayout llIntegrateDetail;
    @BindView(R.id.view_integral_line)
    View viewIntegralLine;
    @BindView(R.id.ll_choose_grade)
    LinearLayout llChooseGrade;
    @BindView(R.id.ll_choose_pay_way)
    LinearLayout llChoosePayWay;
    @BindView(R.id.ll_money_off)
    LinearLayout llMoneyOff;
    @BindView(R.id.view_money_off_top_line)
    View viewMoneyOffTopLine;
    @BindView(R.id.tv_money_off_amount)
    TextView tvMoneyOffAmount;
    /**
     * Starts true and turns false only while a countdown runs; the pay-way dialog opens only when
     * it is false, and handleCancelOrder passes it on to the cancelled screen.
     */
    private boolean isCountDownFinish = true;

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_waiting_pay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Event types 1, 2 and 17 close the screen, 14 opens the pay-failed screen and 15 asks the
     * server for the pay status; the pay type is read from the tvPayWay text, and any text other
     * than the Alipay string counts as WeChat.
     */
    @Override
    protected void eventListener(EventObject obj) {
        hideLoadingDialog();
        int payType;
        if (tvPayWay.getText().toString().equals(getString(R.string.alipay)))
            payType = ALI_PAY;
        else payType = WX_PAY;
        switch (obj.getType()) {
            case 1:
            case 2:
            case 17:
                finish();
                break;
            case 14:
                if (payType == ALI_PAY) {
                    // The two calls differ only in the boolean, which is true for Alipay.
                    StartActivityUtil.startPayFailedActivity(this, orderDetailEntity.getWebPayId(),
                            ArithUtil.round(orderDetailEntity.getWebBuyerPay(), 2), true, orderDetailEntity.getRecommendCode(), is1V1Course());
                } else
                    StartActivityUtil.startPayFailedActivity(this, orderDetailEntity.getWebPayId(),
                            ArithUtil.round(orderDetailEntity.getWebBuyerPay(), 2), false, orderDetailEntity.getRecommendCode(), is1V1Course());
                break;
            case 15:
                payQueryPresenter.getPayStatus(orderDetailEntity.getWebPayId(), payType);
                break;
            default:
                break;
        }
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void initComponent() {
        // Injection has to come first because the presenters attached below are injected fields.
        getActivityComponent().appDataComponent().inject(this);
        orderDetailPresenter.attachView(this);
        reCreatePayOrderPresent.attachView(this);
        payPresenter.attachView(this);
        payQueryPresenter.attachView(this);
        materialPricePresenter.attachView(this);
    }

    @Override
    protected void initView() {
        setDefaultStateContentView(R.id.rl_content);
        TranslucentStatusUtil.initState(this, llTitleBar);
        // The dialogs exist before any data arrives, because handleOrderDetailResult reads their
        // content to decide what to fetch.
        moneyOffDetailDF = new OneButtonDialogFragment();
        payWayDialogFragment = new ChoosePayWayDialogFragment();
        payWayDialogFragment.setDialogOnclickListener(this);
        materialPriceDF = new OneButtonDialogFragment();
        otherCostDF = new OneButtonDialogFragment();
        rv.setLayoutManager(new LinearLayoutManager(this));
        orderCourseAdapter = new OrderCourseAdapter(this, list);
        orderCourseAdapter.setListener(this);
        rv.setAdapter(orderCourseAdapter);
        srlRefreshLayout.setHeaderMaxDragRate(1f);
    }

    @Override
    protected void initData() {
        id = getIntent().getStringExtra("id");
        orderDetailPresenter.getOrderDetail(id);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideLoadingDialog();
    }

    /**
     * Cancelling the timer here stops its onFinish from reloading the detail through a presenter
     * that is being detached.
     */
    @Override
    protected void onFinish() {
        if (mTimeCountDown != null) {
            mTimeCountDown.cancel();
            mTimeCountDown = null;
        }
        orderDetailPresenter.detachView();
        reCreatePayOrderPresent.detachView();
        payPresenter.detachView();
        payQueryPresenter.detachView();
        materialPricePresenter.detachView();
    }

    @OnClick({R.id.ll_back, R.id.ll_more_state, R.id.ll_choose_pay_way, R.id.ll_cancel_pay, R.id.ll_pay,
            R.id.ll_money_off, R.id.ll_back_shop_cart})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.ll_back) {
            finish();

        } else if (i == R.id.ll_more_state) {
            if (orderDetailEntity != null)
                StartActivityUtil.startOrderStateActivity(this, orderDetailEntity.getWebPayId());

        } else if (i == R.id.ll_choose_pay_way) {
            // The dialog is preset to the way currently shown, but it is only shown while a
            // countdown runs.
            if (tvPayWay.getText().toString().equals(getString(R.string.alipay)))
                payWayDialogFragment.setAlipay(true);
            else payWayDialogFragment.setAlipay(false);
            if (isCountDownFinish) return;
            payWayDialogFragment.show(getSupportFragmentManager(), payWayDialogFragment.getTag());

        } else if (i == R.id.ll_cancel_pay) {
            showCancelDialog();

        } else if (i == R.id.ll_pay) {
            goToPay();

        } else if (i == R.id.ll_money_off) {
            // The money-off dialog opens only when handleOrderDetailResult has given it non-blank
            // detail text.
            if (StringUtils.isNotEmpty(moneyOffDetailDF.getContent(), true))
                moneyOffDetailDF.show(getSupportFragmentManager(), "");

        } else if (i == R.id.ll_back_shop_cart) {
            finish();

        }
    }

    /**
     * Confirming calls cancelOrder for the order's webPayId, and the answer arrives in
     * handleCancelOrder.
     */
    private void showCancelDialog() {
        AlertDialog dialog = new AlertDialog(this).builder();
        dialog.setGone()
                .setMsg("您确定取消订单？")
                .setNegativeButton("取消", R.color.textSelectColor, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", R.color.textSelectColor,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                orderDetailPresenter.cancelOrder(orderDetailEntity.getWebPayId());
                            }
                        })
                .setTitleGone()
                .show();
    }

    /**
     * Sends webPayType "1" when tvPayWay shows the Alipay string and "2" otherwise, and always
     * sends platform "2". For 1v1 courses it adds the recommend code when that code is non-empty
     * and uses the 1v1 endpoint. The loading dialog shown at the end is hidden again by the error,
     * server-busy and Alipay callbacks and by onResume.
     */
    private void goToPay() {
        if (orderDetailEntity == null) {
            toastUtils.showShort("请重试");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("webPayId", StringUtils.nonNull(orderDetailEntity.getWebPayId()));
        if (tvPayWay.getText().toString().equals(getString(R.string.alipay)))
            params.put("webPayType", "1");
        else params.put("webPayType", "2");
        params.put("platform", "2");
        params.put("userIP", NetworkUtil.getIP(getApplicationContext()));
        if (is1V1Course()) {
            String recommonCode = orderDetailEntity.getRecommendCode();
            if (StringUtils.isNotEmpty(recommonCode))
                params.put("recommendCode", recommonCode);
            //1对1支付
            reCreatePayOrderPresent.create1V1PayOrder(params);


        } else
            reCreatePayOrderPresent.reCreatePayOrder(params);
        showLoadingDialog();
    }

    /**
     * 判断是不是1对1课程
     */
    private boolean is1V1Course() {
        if (orderDetailEntity != null && CollectionUtil.isNotEmpty(orderDetailEntity.getCourses())
                && orderDetailEntity.getCourses().get(0).getClassType() == 100)
            return true;
        return false;
    }

    /**
     * A failed or empty result closes the screen. The remaining time is requested before the
     * course check, so the countdown still starts when there are no courses. With no courses,
     * though, the early return leaves every view below unfilled.
     */
    @Override
    public void handleOrderDetailResult(BaseResult<OrderDetailEntity> data) {
        if (!data.getResult() || data.getResultData() == null) {
            finish();
            return;
        }
        orderDetailEntity = data.getResultData();
        orderDetailPresenter.getOrderResidueTime(id);

        if (orderDetailEntity.getCourses() == null || orderDetailEntity.getCourses().size() == 0) return;
        list.clear();
        list.addAll(orderDetailEntity.getCourses());
        orderCourseAdapter.notifyDataSetChanged();
        // 1v1订单获取教材费说明，其他获取其他费用说明和教材费用说明
        if (orderDetailEntity.getCourses().get(0).getClassType() == 100){
            if (StringUtils.isEmpty(materialPriceDF.getContent()))
                materialPricePresenter.get1V1MaterialPriceDeclare();

        } else {
            if (StringUtils.isEmpty(materialPriceDF.getContent()))
                materialPricePresenter.getMaterialPriceDeclare();
            if (StringUtils.isEmpty(otherCostDF.getContent()))
                materialPricePresenter.getOtherPriceDeclare();
        }

        // The row's visibility depends on getDiscount, but the amount shown is getReduceDiscount
        // rounded to two places.
        if (data.getResultData().getDiscount() > 0){//总优惠金额
            llMoneyOff.setVisibility(View.VISIBLE);
            tvMoneyOffAmount.setText("-¥"+ArithUtil.round(data.getResultData().getReduceDiscount(), 2));
            viewMoneyOffTopLine.setVisibility(View.VISIBLE);
            if (data.getResultData().getReduceDiscountStateResult()!=null &&
                    StringUtils.isNotEmpty(data.getResultData().getReduceDiscountStateResult().getReduceDetail(),true)){
                moneyOffDetailDF.setContent(data.getResultData().getReduceDiscountStateResult().getReduceDetail());
            }
        } else {
            viewMoneyOffTopLine.setVisibility(View.GONE);
            llMoneyOff.setVisibility(View.GONE);
        }

        // For type 0 the chooser is hidden and tvPayWay keeps its layout text, so goToPay sends
        // "2" unless that text equals the Alipay string.
        switch (orderDetailEntity.getWebPayType()) {
            case 0:
                llChoosePayWay.setVisibility(View.GONE);

                break;
            case 1:
                tvPayWay.setText(getString(R.string.alipay));
                break;
            case 2:
                tvPayWay.setText(getString(R.string.wxpay));
                break;
            default:
                break;
        }

        // A contactsSex of "1" gives the lady label, and any other value, null included, gives the
        // gentleman label.
        tvContactName.setText(orderDetailEntity.getContactsName() + " (" +
                getString("1".equals(orderDetailEntity.getContactsSex()) ?
                        R.string.lady : R.string.gentleman) + ")");
        tvContactPhone.setText(orderDetailEntity.getContactsPhone());
        tvOrderDate.setText(orderDetailEntity.getTradeTime());
        tvOrderId.setText(orderDetailEntity.getWebPayCode());

        tvTotalPrice.setText("¥" + ArithUtil.round(orderDetailEntity.getWebTotalPay(), 2));
        tvRealPay.setText(" " + ArithUtil.round(orderDetailEntity.getWebBuyerPay(), 2));
        tvPay.setText("立即支付 ¥" + ArithUtil.round(orderDetailEntity.getWebBuyerPay(), 2));
        txtPaidTotal.setText("¥" + ArithUtil.round(orderDetailEntity.getWebBuyerPay(), 2));
        // A code is shown in upper case only if it is longer than one character, so "ab12" shows
        // as "AB12", while a one-letter code hides the row and its divider.
        if (orderDetailEntity.getRecommendCode() != null && orderDetailEntity.getRecommendCode().length() > 1) {//推荐码

            tvRecommendCode.setText((orderDetailEntity.getRecommendCode()).toUpperCase());
        } else {
            llRecommendCode.setVisibility(View.GONE);
            viewDividerRecommendCode.setVisibility(View.GONE);
        }
        tvGradeName.setText(orderDetailEntity.getGradeIndexContent()); //年级
        tvStudentName.setText(orderDetailEntity.getStudentName());  //学生
        // The credit row is hidden if either value fails isNullNumber, and otherwise is shown only
        // while GlobalValue.isShowActivity is set.
        if (StringUtils.isNullNumber(orderDetailEntity.getIntegral(), true) ||
                StringUtils.isNullNumber(orderDetailEntity.getIntegralDeduction(), true)) {
            llIntegrateDetail.setVisibility(View.GONE);

        } else {
            if (GlobalValue.isShowActivity) {
                llIntegrateDetail.setVisibility(View.VISIBLE);
                // Strips ".0" from the credit count, so an integral of "100.0" shows as 100.
                tvIntegrateDetail.setText("使用" + orderDetailEntity.getIntegral().replace(".0", "") + "学分抵扣￥"
                        + orderDetailEntity.getIntegralDeduction());
            } else {
                llIntegrateDetail.setVisibility(View.GONE);
            }

        }
    }

    /**
     * The argument is multiplied by 1000 to give the timer's length in milliseconds, with a tick
     * each second; for example 90 gives 90000 ms, ticks at or above 60000 show "1分钟", and later
     * ticks show seconds.
     */
    private void createTimeDown(long sencond) {
        if (mTimeCountDown != null) {
            mTimeCountDown.cancel();
            mTimeCountDown = null;
        }
        mTimeCountDown = new CountDownTimer(sencond * 1000, 1000) {
            // Starts at 0, so the first tick at or above 60000 always writes the text; after that
            // the minute text is rewritten only when the minute changes.
            private long lastMinute;

            @Override
            public void onTick(long millisUntilFinished) {
                if (millisUntilFinished >= 60000) {
                    long minute = millisUntilFinished / 60000;
                    if (minute != lastMinute) {
                        lastMinute = minute;
                        txtWaitMin.setText(minute + "分钟");
                    }
                } else {
                    txtWaitMin.setText(millisUntilFinished / 1000 + "秒");
                }
            }

            @Override
            public void onFinish() {
                // On timeout, the time left goes with its last tick, the flag blocks the pay-way
                // dialog and the detail is reloaded so the server state decides what is shown next.
                tvResidue.setText("订单超时未支付");
                txtWaitMin.setText("");
                isCountDownFinish = true;
                mTimeCountDown = null;
                orderDetailPresenter.getOrderDetail(id);
            }
        };
        // Cleared before start so the pay-way dialog can open while the timer runs.
        isCountDownFinish = false;
        mTimeCountDown.start();
    }

    /**
     * A positive value starts the countdown with that value, and -1 hides the residue text. Zero
     * or any other negative value switches to the cancelled layout: the pay bar is hidden, the
     * paid amount is shown and the bottom margin is dropped. Any exception, such as a failed
     * layout-params cast, is only printed.
     */
    @Override
    public void handleOrderResidualTimeResult(BaseResult<Integer> data) {
        try {
            if (data.getResult() && data.getResultData() != null) {
                int minute = NumberUtil.unbox(data.getResultData(), 0);
                if (minute > 0)
                    createTimeDown(minute);
                else if(minute == -1){
                    tvResidue.setVisibility(View.INVISIBLE);
                }
                else {
                    tvResidue.setText("订单超时未支付");
                    llPayOrder.setVisibility(View.GONE);
                    tvTitleName.setText("订单已取消");
                    tvRealPay.setText(ArithUtil.round(orderDetailEntity.getWebHasPay(), 2));
                    tvPayWay.setTextColor(getResources().getColor(R.color.orderTextGray));
                    llPayRightImg.setVisibility(View.GONE);
                    // The cast requires nsv to sit in a RelativeLayout; with the pay bar gone, its
                    // bottom margin is set to 0.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) nsv.getLayoutParams();
                    layoutParams.bottomMargin = 0;
                    nsv.setLayoutParams(layoutParams);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * On success this opens the cancelled screen with the timeout flag and then closes; on failure
     * only a non-blank message is shown.
     */
    @Override
    public void handleCancelOrder(BaseResult data) {
        if (data.getResult()) {
            toastUtils.showShort("已取消");
            StartActivityUtil.startOrderCancelledActivity(this, orderDetailEntity.getWebPayId(), isCountDownFinish);
            finish();

        } else if (StringUtils.isNotEmpty(data.getMsg(), true)) {
            toastUtils.showShort(data.getMsg());
        }
    }

    @Override
    public void showErrorInfo(ErrorModel error) {
        hideLoadingDialog();
        if (StringUtils.isNotEmpty(error.getMessage(), true)) {
            toastUtils.showShort(error.getMessage());
        }

    }

    @Override
    public void onServerBusy() {
        hideLoadingDialog();

    }

    /**
     * Both setters only change the label, and that label later decides the pay type in goToPay and
     * eventListener.
     */
    @Override
    public void setAlipay() {
        tvPayWay.setText(getString(R.string.alipay));
    }

    @Override
    public void setWeChat() {
        tvPayWay.setText(getString(R.string.wxpay));
    }

    /**
     * A successful result with non-blank data opens the verify screen and closes this one, while a
     * successful result with blank data changes nothing here. A failed result cancels the order
     * when its webPayId is non-blank.
     */
    @Override
    public void handleReCreatePayOrderResult(BaseResult<String> result) {
        try {
            if (result.getResult()) {
                if (StringUtils.isNotEmpty(result.getResultData(), true)) {
                    StartActivityUtil.startPayResultVerifyActivity(this, result.getResultData(), tvPayWay.getText().toString(),
                            orderDetailEntity.getWebPayId(), ArithUtil.round(orderDetailEntity.getWebBuyerPay(), 2),
                            is1V1Course(), orderDetailEntity.getRecommendCode());
                    finish();
                }
            } else {
                if (StringUtils.isNotEmpty(orderDetailEntity.getWebPayId(), true))
                    orderDetailPresenter.cancelOrder(orderDetailEntity.getWebPayId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Missing fields fall back to hasShared true, both credit values 0 and isHavingClass false.
     * The screen closes whether or not the query succeeded.
     */
    @Override
    public void handleGetPayStatusResult(BaseResult<OrderQueryEntity> result) {
        hideLoadingDialog();
        if (result.getResult()) {
            //支付成功  返回课程成功页面

            Boolean hasShared = true;
            int integral = 0;
            int oldUserShareIntegral = 0;
            Boolean isHavingClass = false;

            if (result.getResultData() != null) {
                hasShared = (result.getResultData().getHasShared()) != null ? result.getResultData().getHasShared() : true;
                integral = (result.getResultData().getIntegral()) != null ? result.getResultData().getIntegral() : 0;
                oldUserShareIntegral = (result.getResultData().getOldUserShareIntegral()) != null ?
                        result.getResultData().getOldUserShareIntegral() : 0;
                // isHavingClass becomes true only when getFirst is true.
                isHavingClass = result.getResultData().getFirst() ? result.getResultData().getFirst() : isHavingClass;
            }

            StartActivityUtil.startPaySuccessActivity(this, orderDetailEntity.getWebPayId(),
                    ArithUtil.round(orderDetailEntity.getWebBuyerPay(), 2),
                    hasShared, integral, oldUserShareIntegral, isHavingClass);
        } else {
            if (result.getMsg() != null) {
                toastUtils.showShort(result.getMsg());
            }
        }
        finish();
    }

    @Override
    public void handleAliPayResult(String resultStatus) {
        toastUtils.showShort(resultStatus);

    }

    /**
     * Both a finished and a failed Alipay flow go to the server query, so the screen shown next
     * comes from handleGetPayStatusResult; a cancelled flow only hides the loading dialog.
     */
    @Override
    public void aliPayFinish() {
        hideLoadingDialog();
        payQueryPresenter.getPayStatus(orderDetailEntity.getWebPayId(), ALI_PAY);
    }

    @Override
    public void aliPayCancel() {
        hideLoadingDialog();
    }

    @Override
    public void aliPayError() {
        hideLoadingDialog();
        payQueryPresenter.getPayStatus(orderDetailEntity.getWebPayId(), ALI_PAY);
    }

    @Override
    public void onCourseItemClick() {
        finish();
    }

    private OrderCourseAdapter orderCourseAdapter;
    @Inject
    MaterialPricePresenter materialPricePresenter;
    /**
     * The three one-button dialogs hold the material-fee text, the money-off detail and the
     * other-cost text, filled by the result handlers and shown on click.
     */
    private OneButtonDialogFragment materialPriceDF;
    private OneButtonDialogFragment moneyOffDetailDF;
    private OneButtonDialogFragment otherCostDF;

    /**
     * Shown even if no text has arrived yet.
     */
    @Override
    public void onOtherCostClick() {
         otherCostDF.show(getSupportFragmentManager(),"");
    }

    @Override
    public void onMaterialsPriceClick() {
        materialPriceDF.show(getSupportFragmentManager(),"");
    }

    /**
     * If the result data is null, the exception is printed and the dialog keeps its empty content,
     * so the next detail load asks for it again.
     */
    @Override
    public void handleMaterialPriceResult(BaseResult<MaterialPriceEntity> data) {
        try {
            materialPriceDF.setContent(data.getResultData().getContent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleOtherPriceDeclareResult(BaseResult<MaterialPriceEntity> data) {
        try {
            otherCostDF.setContent(data.getResultData().getContent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
