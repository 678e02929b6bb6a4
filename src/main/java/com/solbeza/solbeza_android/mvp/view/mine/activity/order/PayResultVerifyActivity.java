/*
 * Launches an Alipay or WeChat payment for the order signature passed in the intent, then asks the
 * server whether the order was paid. initData reads the extras, picks the channel and calls pay().
 * After that, a finished or failed Alipay callback, the "completed" button or a type-15 event
 * calls queryPayStatus. That method shows a loading dialog and asks OrderPayStatusPresenter for
 * the status. handleGetPayStatusResult hides the dialog. On success it either returns RESULT_OK
 * for an offline order or opens the success screen, then closes the page. Both presenters are
 * attached in initComponent and detached in onFinish.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.OrderQueryEntity;
import com.solbeza.solbeza_android.mvp.presenter.OrderPayStatusPresenter;
import com.solbeza.solbeza_android.mvp.presenter.PayPresenter;

import javax.inject.Inject;

/**
 * 支付验证页：拉起支付宝/微信支付，之后由用户确认或重新支付，再向服务端查询支付结果
 */
public class PayResultVerifyActivity extends ParentBaseActivity implements PayPresenter.PayView,
        OrderPayStatusPresenter.OrderPayQueryView {

    /**
     * Pay-type codes sent with an online order's status query; offline orders are queried without
     * one.
     */
    private static final int ALI_PAY = 1;
    private static final int WX_PAY = 2;

    LinearLayout llTitleBar;
    ImageView ivBack;
    LinearLayout llBack;
    TextView tvTitleLeft;
    LinearLayout llTitleLeft;
    TextView tvTitleName;
    TextView tvTitleRight;
    TextView tvConfirmInfo;
    LinearLayout llTitleRight;
    ImageView ivPayWay;
    LinearLayout llCompletedPay;
    LinearLayout llRepay;
    LinearLayout rootView;

    @Inject
    PayPresenter payPresenter;
    @Inject
    OrderPayStatusPresenter payQueryPresenter;
    @Inject
    ToastUtils toastUtils;

    /**
     * Order data from the launching intent: orderSign starts the payment, webPayId identifies it
     * in status queries, and the rest is only passed on to the success or failure screen.
     */
    private String orderSign;
    private String webPayId;
    private String finalPrice;
    private String recommendCode;
    private boolean is1v1;
    private boolean isAlipay;
    private boolean isOfflineOrder;

    @Override
    protected int getContentView() {
        return R.layout.activity_pay_result_verify;
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void initComponent() {
        // Injection has to come before attachView, because both presenters are null until
        // injected.
        getActivityComponent().appDataComponent().inject(this);
        payPresenter.attachView(this);
        payQueryPresenter.attachView(this);
    }

    @Override
    protected void initView() {
        TranslucentStatusUtil.initState(this, llTitleBar);
        tvTitleName.setText("支付确认");
    }

    @Override
    protected void initData() {
        orderSign = getIntent().getStringExtra("orderSign");
        webPayId = getIntent().getStringExtra("webPayId");
        finalPrice = getIntent().getStringExtra("finalPrice");
        recommendCode = getIntent().getStringExtra("recommendCode");
        is1v1 = getIntent().getBooleanExtra("is1v1", false);
        isOfflineOrder = getIntent().getBooleanExtra("isOfflineOrder", false);
        // Offline orders carry the channel as a boolean that defaults to Alipay. Online orders
        // compare payWay with the Alipay label, so a missing or different payWay means WeChat Pay.
        isAlipay = isOfflineOrder ? getIntent().getBooleanExtra("isAlipay", true)
                : getString(R.string.alipay).equals(getIntent().getStringExtra("payWay"));
        tvConfirmInfo.setText("请确认" + getString(isAlipay ? R.string.alipay : R.string.wxpay) + "是否已完成");
        // Payment starts as soon as the extras are read, without waiting for a tap.
        pay();
    }

    private void pay() {
        // With no order signature nothing is launched, but the user can still tap to query the
        // status.
        if (StringUtils.isEmpty(orderSign)) {
            return;
        }
        if (isAlipay) {
            payPresenter.aliPay(orderSign);
        } else {
            payPresenter.wxPay(orderSign);
        }
    }

    private void queryPayStatus() {
        // This dialog is hidden by the status result, an error, a busy server or an Alipay cancel.
        showLoadingDialog();
        if (isOfflineOrder) {
            payQueryPresenter.getOfflineOrderPayStatus(webPayId);
        } else {
            payQueryPresenter.getPayStatus(webPayId, isAlipay ? ALI_PAY : WX_PAY);
        }
    }

    @Override
    protected void eventListener(EventObject obj) {
        switch (obj.getType()) {
            case 1:
            case 2:
            case 17:
                finish();
                break;
            // Offline orders ignore this event and stay on this page.
            case 14:
                if (!isOfflineOrder) {
                    StartActivityUtil.startPayFailedActivity(this, webPayId, finalPrice, isAlipay, recommendCode, is1v1);
                    finish();
                }
                break;
            case 15:
                queryPayStatus();
                break;
            default:
                break;
        }
    }

    /**
     * Any clicked view other than the two buttons closes the page.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_completed_pay) {
            queryPayStatus();
        } else if (id == R.id.ll_repay) {
            pay();
        } else {
            finish();
        }
    }

    @Override
    public void handleGetPayStatusResult(BaseResult<OrderQueryEntity> result) {
        hideLoadingDialog();
        // A failed query keeps the page open so the user can confirm again or repay.
        if (!result.getResult()) {
            if (StringUtils.isNotEmpty(result.getMsg(), true)) {
                toastUtils.showShort(result.getMsg());
            }
            return;
        }
        if (isOfflineOrder) {
            setResult(RESULT_OK);
        } else {
            OrderQueryEntity data = result.getResultData();
            // Missing data falls back to defaults: hasShared true, both integral counts 0, isFirst
            // false. For example, getHasShared() returning null gives true, while getFirst()
            // returning null gives false.
            boolean hasShared = data == null || data.getHasShared() == null || data.getHasShared();
            int integral = data == null || data.getIntegral() == null ? 0 : data.getIntegral();
            int oldUserShareIntegral = data == null || data.getOldUserShareIntegral() == null ? 0 : data.getOldUserShareIntegral();
            boolean isFirst = data != null && Boolean.TRUE.equals(data.getFirst());
            StartActivityUtil.startPaySuccessActivity(this, webPayId, finalPrice, hasShared, integral, oldUserShareIntegral, isFirst);
        }
        finish();
    }

    @Override
    public void handleAliPayResult(String result) {
        toastUtils.showShort(result);
    }

    /**
     * An Alipay error still asks the server instead of assuming the payment failed, the same as a
     * finished payment.
     */
    @Override
    public void aliPayError() {
        queryPayStatus();
    }

    @Override
    public void aliPayCancel() {
        hideLoadingDialog();
    }

    @Override
    public void aliPayFinish() {
        queryPayStatus();
    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        hideLoadingDialog();
        if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
            toastUtils.showShort(errorModel.getMessage());
        }
    }

    @Override
    public void onServerBusy() {
        hideLoadingDialog();
    }

    @Override
    protected void onFinish() {
        payPresenter.detachView();
        payQueryPresenter.detachView();
    }
}
