/*
 * Starts WeChat and Alipay payments for an activity. For Alipay it reports the outcome both as a
 * view message and as an RxBus event. wxPay parses a server-made JSON order and sends a PayReq at
 * once. aliPay runs the blocking Alipay call on a new thread and posts the result map to mHandler,
 * which handles it on the thread that built the presenter. Because mHandler is created during
 * construction, the presenter must be built on a thread that has a Looper, such as the main
 * thread.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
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

/**
 * describe：微信支付与支付宝
 **/
public class PayPrensenter extends BasePresenter<PayPrensenter.PayView> {

    /**
     * Message.what tags that mHandler switches on. The pay thread sends SDK_PAY_FLAG with the
     * result map.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Typed as Activity because both WXAPIFactory and Alipay's PayTask are given it.
     */
    private Activity context;

    @Inject
    public PayPrensenter(Activity context) {
        this.context = context;
    }

    @Inject
    ToastUtils toastUtils;

    public interface PayView extends MvpView {
        void handleAliPayResult(String msg);
    }

    /**
     * Expects JSON with the keys noncestr, partnerid, prepayid, timestamp and sign. If the text is
     * not JSON or a key is missing, the JSONException is only logged, no request is sent, and the
     * view is not told.
     */
    public void wxPay(String jsonObjectStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonObjectStr);
            IWXAPI api = WXAPIFactory.createWXAPI(context, null);

            // The app is registered before sendReq, using the same value placed in request.appId.
            api.registerApp("YOUR_WECHAT_APP_ID");
            PayReq request = new PayReq();

            request.appId = "YOUR_WECHAT_APP_ID";

            request.nonceStr = jsonObject.getString("noncestr");
            request.partnerId = jsonObject.getString("partnerid");
            request.prepayId = jsonObject.getString("prepayid");
            request.timeStamp = jsonObject.getString("timestamp");
            // The package value is fixed here. The signature is taken from the server JSON
            // unchanged.
            request.packageValue = "Sign=WXPay";
            request.sign = jsonObject.getString("sign");
            api.sendReq(request);
        } catch (JSONException e) {
            LogUtils.e("====", e.toString());
        }
    }

    /**
     * 支付宝支付业务
     *
     * @param orderInfo
     */
    public void aliPay(String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // Runs on the worker thread because payV2 blocks until the Alipay flow ends, then
                // returns its outcome as a string map.
                PayTask alipay = new PayTask(context);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                LogUtils.e("======msp===", result.toString());

                // The map travels back in msg.obj under SDK_PAY_FLAG so that handleMessage can
                // cast it.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        // Every call starts its own thread. The result reaches the view only through mHandler.
        payThread.start();
    }

    /**
     * Built with no Looper argument, so it binds to the constructing thread's looper. That is why
     * handleMessage, and the view calls inside it, run there rather than on the pay thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    try {
                        // Any failure in this block, such as obj not being a map or PayResult
                        // throwing, goes to the catch. The catch posts event 12 and does not
                        // notify the view.
                        @SuppressWarnings("unchecked")
                        Map<String, String> result = (Map<String, String>) msg.obj;
                        PayResult payResult = new PayResult(result);
                        // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                        String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                        // TextUtils.equals treats null as unequal to "9000", so a null status
                        // falls into the else branch.
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                            RxBus.getInstance().post(new EventObject(15, ""));
                            // The bus event is posted before the view is told. The two outcomes
                            // differ only in event code, 15 versus 12, and in the message text.
                            getMvpView().handleAliPayResult("支付结束");
                        } else {
                            // Every status other than exactly "9000", null included, posts event
                            // 12.
                            RxBus.getInstance().post(new EventObject(12, ""));
                            getMvpView().handleAliPayResult("支付取消");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        RxBus.getInstance().post(new EventObject(12, ""));
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    try {
                        @SuppressWarnings("unchecked")
                        AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                        String resultStatus = authResult.getResultStatus();
                        if (resultStatus == null) {
                            RxBus.getInstance().post(new EventObject(14, ""));
                            return;
                        }
                        // 判断resultStatus 为“9000”且result_code
                        // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                        if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                            getMvpView().handleAliPayResult("授权成功");
                        } else {
                            // 其他状态值则为授权失败
                            getMvpView().handleAliPayResult("授权失败");
                            RxBus.getInstance().post(new EventObject(14, ""));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        RxBus.getInstance().post(new EventObject(14, ""));
                    }
                    break;
                }
                // A message with any other what value posts event 14 and leaves the view
                // untouched.
                default:
                    RxBus.getInstance().post(new EventObject(14, ""));
                    break;
            }
        }
    };
}
