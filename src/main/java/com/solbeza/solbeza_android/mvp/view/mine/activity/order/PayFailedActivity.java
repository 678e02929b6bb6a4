/*
 * Drives the pay-failed screen, where the user can retry the payment or ask for the order's pay
 * status. A retry sends the intent's payment data to a presenter that re-creates the payment
 * order, and a successful reply goes to the Alipay or WeChat Pay call chosen by the aliPay flag.
 * Alipay outcomes and bus event 15 lead to a status query, and a successful reply to that query
 * opens the pay-success screen and closes this one. A loading dialog is shown before each request
 * and hidden by the result and error callbacks.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.util.NetworkUtil;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.OrderQueryEntity;
import com.solbeza.solbeza_android.mvp.presenter.OrderPayStatusPresenter;
import com.solbeza.solbeza_android.mvp.presenter.PayPresenter;
import com.solbeza.solbeza_android.mvp.presenter.ReCreatePayOrderPresent;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 支付失败：可重新支付（重新创建支付单后拉起支付），或查询订单的支付结果
 */
public class PayFailedActivity extends ParentBaseActivity implements PayPresenter.PayView,
        OrderPayStatusPresenter.OrderPayQueryView, ReCreatePayOrderPresent.ReCreatePayOrderView {

    /**
     * Pay-type codes passed to the status query. They line up with the "1"/"2" webPayType strings
     * that payAgain sends.
     */
    private static final int ALI_PAY = 1;
    private static final int WX_PAY = 2;

    /**
     * initView uses llTitleBar and tvTitleName without assigning them, so those must be set before
     * it runs.
     */
    LinearLayout llTitleBar;
    ImageView ivBack;
    LinearLayout llBack;
    TextView tvTitleLeft;
    LinearLayout llTitleLeft;
    TextView tvTitleName;
    TextView tvTitleRight;
    LinearLayout llTitleRight;
    LinearLayout rootView;
    LinearLayout llPayAgain;
    LinearLayout llAppeal;

    @Inject
    ToastUtils toastUtils;
    @Inject
    PayPresenter payPresenter;
    @Inject
    OrderPayStatusPresenter payQueryPresenter;
    @Inject
    ReCreatePayOrderPresent reCreatePayOrderPresent;

    /**
     * Filled from the intent in initData and reused for every retry and every status query.
     */
    private String webPayId;
    private String price;
    private boolean aliPay;
    private String recommendCode;
    private boolean is1v1;

    @Override
    protected int getContentView() {
        return R.layout.activity_pay_failed;
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void initComponent() {
        getActivityComponent().appDataComponent().inject(this);
        payPresenter.attachView(this);
        payQueryPresenter.attachView(this);
        reCreatePayOrderPresent.attachView(this);
    }

    @Override
    protected void initView() {
        TranslucentStatusUtil.initState(this, llTitleBar);
        tvTitleName.setText("支付失败");
    }

    @Override
    protected void initData() {
        webPayId = getIntent().getStringExtra("id");
        price = getIntent().getStringExtra("price");
        // Missing extras fall back to Alipay and to the ordinary, non-1v1 path.
        aliPay = getIntent().getBooleanExtra("aliPay", true);
        recommendCode = getIntent().getStringExtra("recommendCode");
        is1v1 = getIntent().getBooleanExtra("is1v1", false);
    }

    private void payAgain() {
        Map<String, String> params = new HashMap<>();
        params.put("webPayId", StringUtils.nonNull(webPayId));
        params.put("webPayType", aliPay ? "1" : "2");
        params.put("platform", "2");
        params.put("userIP", NetworkUtil.getIP(getApplicationContext()));
        // 1v1 orders go through a separate presenter call and also carry recommendCode, but only
        // when it is non-empty.
        if (is1v1) {
            if (StringUtils.isNotEmpty(recommendCode)) {
                params.put("recommendCode", recommendCode);
            }
            reCreatePayOrderPresent.create1V1PayOrder(params);
        } else {
            reCreatePayOrderPresent.reCreatePayOrder(params);
        }
        // The dialog opens after the request is dispatched; handleReCreatePayOrderResult closes
        // it.
        showLoadingDialog();
    }

    private void queryPayStatus() {
        showLoadingDialog();
        payQueryPresenter.getPayStatus(webPayId, aliPay ? ALI_PAY : WX_PAY);
    }

    /**
     * Only the retry row and the query row have their own branches; any other clicked id closes
     * the screen.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_pay_again) {
            payAgain();
        } else if (id == R.id.ll_appeal) {
            queryPayStatus();
        } else {
            finish();
        }
    }

    @Override
    protected void eventListener(EventObject obj) {
        // The dialog is closed on every event, before the type is looked at, so it also disappears
        // for types that are otherwise ignored.
        hideLoadingDialog();
        // Types 1, 2 and 17 close the screen, 14 shows a failure toast and 15 starts a status
        // query; all other types do nothing.
        switch (obj.getType()) {
            case 1:
            case 2:
            case 17:
                finish();
                break;
            case 14:
                toastUtils.showShort("支付失败");
                break;
            case 15:
                queryPayStatus();
                break;
            default:
                break;
        }
    }

    @Override
    public void handleReCreatePayOrderResult(BaseResult<String> result) {
        hideLoadingDialog();
        // Payment starts only when the call succeeded and returned non-blank data, which is passed
        // as is to the chosen pay channel. Otherwise the server message is toasted if there is
        // one.
        if (result.getResult() && StringUtils.isNotEmpty(result.getResultData(), true)) {
            if (aliPay) {
                payPresenter.aliPay(result.getResultData());
            } else {
                payPresenter.wxPay(result.getResultData());
            }
        } else if (StringUtils.isNotEmpty(result.getMsg(), true)) {
            toastUtils.showShort(result.getMsg());
        }
    }

    @Override
    public void handleGetPayStatusResult(BaseResult<OrderQueryEntity> result) {
        hideLoadingDialog();
        if (!result.getResult()) {
            if (StringUtils.isNotEmpty(result.getMsg(), true)) {
                toastUtils.showShort(result.getMsg());
            }
            return;
        }
        OrderQueryEntity data = result.getResultData();
        // Missing fields get defaults before the success screen opens. For example, null data
        // gives hasShared true, integral 0, oldUserShareIntegral 0 and isFirst false, and a null
        // getFirst() also gives false.
        boolean hasShared = data == null || data.getHasShared() == null || data.getHasShared();
        int integral = data == null || data.getIntegral() == null ? 0 : data.getIntegral();
        int oldUserShareIntegral = data == null || data.getOldUserShareIntegral() == null ? 0 : data.getOldUserShareIntegral();
        boolean isFirst = data != null && Boolean.TRUE.equals(data.getFirst());
        // Apart from the defaults above, the reply's content is not checked here. finish() removes
        // this screen, so going back from the success screen skips it.
        StartActivityUtil.startPaySuccessActivity(this, webPayId, price, hasShared, integral, oldUserShareIntegral, isFirst);
        finish();
    }

    @Override
    public void handleAliPayResult(String result) {
        toastUtils.showShort(result);
    }

    @Override
    public void aliPayError() {
        // An Alipay error and a finished Alipay flow both end in a status query, which leaves the
        // outcome to the server's answer. A cancel only closes the dialog.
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
        // Each presenter attached in initComponent is detached here.
        payPresenter.detachView();
        payQueryPresenter.detachView();
        reCreatePayOrderPresent.detachView();
    }
}
