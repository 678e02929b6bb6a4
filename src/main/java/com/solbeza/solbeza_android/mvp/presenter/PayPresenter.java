/*
 * Starts payments through two SDKs. wxPay turns a JSON string of order fields into a WeChat PayReq
 * and sends it. aliPay runs the Alipay PayTask on a new thread, and the result map comes back to
 * mHandler as a Message. handleMessage then maps it onto the PayView callbacks. The Handler is
 * created with the presenter on the constructing thread's looper, so the view calls happen on that
 * thread, not on the pay thread.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.util.LogUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.model.entity.AuthResult;
import com.solbeza.solbeza_android.mvp.model.entity.PayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class PayPresenter extends BasePresenter<PayPresenter.PayView> {

    @Inject
    ToastUtils toastUtils;
    private Activity context;

    @Inject
    public PayPresenter(Activity context) {
        this.context = context;
    }

    public interface PayView extends MvpView{
        void handleAliPayResult(String result);
        void aliPayError();
        void aliPayCancel();
        void aliPayFinish();
    }

    /**
     * payJson must hold the keys noncestr, partnerid, prepayid, timestamp and sign. If a key is
     * missing, getString throws JSONException, which is only printed; nothing is sent and the view
     * gets no callback.
     */
    public void wxPay(String payJson){
        try {
            JSONObject json = new JSONObject(payJson);
            IWXAPI msgApi = WXAPIFactory.createWXAPI(context, null);
            // 将该app注册到微信
            msgApi.registerApp("YOUR_WECHAT_APP_ID");
            // appId and packageValue are fixed values here. The remaining fields are copied from
            // the JSON unchanged.
            PayReq request = new PayReq();
            request.appId = "YOUR_WECHAT_APP_ID";
            request.nonceStr= json.getString("noncestr");
            request.partnerId = json.getString("partnerid");
            request.prepayId= json.getString("prepayid");
            request.timeStamp= json.getString("timestamp");
            request.packageValue = "Sign=WXPay";
            request.sign= json.getString("sign");
            msgApi.sendReq(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * payV2 hands back its result map as a return value, so the call runs on a new thread. The map
     * is then posted to mHandler to reach the Handler's thread.
     */
    public void aliPay(String orderInfo){
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(context);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Message codes that tell handleMessage what kind of result msg.obj holds. Of the two, only
     * SDK_PAY_FLAG is ever sent, by aliPay.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            LogUtils.d("=====pay==="+msg.what+" "+msg.toString());
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    try {
                        @SuppressWarnings("unchecked")
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        String resultInfo = payResult.getResult();
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            getMvpView().handleAliPayResult("支付结束");
                            getMvpView().aliPayFinish();
                        } else {
                            getMvpView().handleAliPayResult("支付取消");
                            getMvpView().aliPayCancel();
                        }
                    }catch (Exception e){
                        // If building or reading the PayResult throws, the view gets only
                        // aliPayCancel, and only when a view is attached.
                        e.printStackTrace();
                        if(getMvpView()!=null)
                        getMvpView().aliPayCancel();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    try {
                        @SuppressWarnings("unchecked")
                        AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                        String resultStatus = authResult.getResultStatus();
                        // A null status is reported as an error before any string comparison. The
                        // return leaves handleMessage at once instead of reaching break.
                        if (resultStatus == null) {
                            getMvpView().aliPayError();
                            return;
                        }
                        if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                            getMvpView().handleAliPayResult("授权成功");
                        } else {
                            // 其他状态值则为授权失败
                            getMvpView().handleAliPayResult("授权失败");
                            getMvpView().aliPayError();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        getMvpView().aliPayError();
                    }
                    break;
                }
                // Any other what value is treated as an error.
                default:
                    getMvpView().aliPayError();
                    break;
            }
        }
    };
}
