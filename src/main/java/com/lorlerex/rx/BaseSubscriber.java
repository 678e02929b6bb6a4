/*
 * Shared RxJava observer for requests tied to a view: subclasses supply onPmSubScribe and
 * onPmNext, which onSubscribe and onNext forward to, while failure and completion handling live
 * here. onError sorts the Throwable by type and reports network or server trouble as EventObject
 * posts on the RxBus; HTTP and API errors can also reach the view's showErrorInfo as an
 * ErrorModel. ApiException codes go through handleErrorCode, which turns login-related codes into
 * events instead of view errors.
 */
package com.lorlerex.rx;

import android.content.Context;

import com.lorlerex.gsonfactory.ApiException;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.util.LogUtils;
import com.lorlerex.util.NetworkUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public abstract class BaseSubscriber<T> implements Observer<T> {

    /**
     * May be null, in which case the hideDialog calls are skipped.
     */
    private MvpView mvpView;
    private Context context;

    public BaseSubscriber(MvpView mvpView, Context context) {
        this.mvpView = mvpView;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        onPmSubScribe(d);
    }

    @Override
    public void onNext(T t) {
        onPmNext(t);
    }

    // Event types: 8 = network disconnected, 9 = server error
    @Override
    public void onError(Throwable e) {
        try {
            LogUtils.e("===onError", e.toString());
            // Checked before the error type is examined, so an offline device posts event 8
            // whatever the failure.
            if (NetworkUtil.isNetworkAvailable(context) == false) {
                RxBus.getInstance().post(new EventObject(8, "NETWORK_DISCONNECT"));
            }

            // Hide the loading dialog first so it is not left showing after a failure.
            if (null != mvpView) {
                mvpView.hideDialog();
            }
            if (e instanceof HttpException) {
                HttpException httpException = (HttpException) e;
                Gson gson = new Gson();
                Type type = new TypeToken<ErrorModel>() {
                }.getType();
                ErrorModel errorModel = new ErrorModel();
                // Only the status code is carried; the message stays unset.
                errorModel.setCode(httpException.code());
                // Any status of 400 or above, 5xx included, posts event 9; e.g. 404 posts it and
                // then reaches showErrorInfo, while a 3xx only reaches showErrorInfo.
                if (httpException.code() >= 400) {
                    RxBus.getInstance().post(new EventObject(9, "SEVER_EEROR"));
                } else if (httpException.code() >= 500) {
                    RxBus.getInstance().post(new EventObject(9, "SEVER_EEROR"));
                }
                mvpView.showErrorInfo(errorModel);
            } else if (e instanceof ConnectException) {
                // A refused connection counts as a server fault only when the network is up;
                // otherwise it is reported as a disconnect.
                if (NetworkUtil.isNetworkAvailable(context)) {
                    RxBus.getInstance().post(new EventObject(9, "SEVER_EEROR"));
                } else {
                    RxBus.getInstance().post(new EventObject(8, "NETWORK_DISCONNECT"));
                }
            } else if (e instanceof SocketTimeoutException) {
                // Timeouts, unresolved hosts and any unlisted Throwable all post the same event 9.
                RxBus.getInstance().post(new EventObject(9, "SEVER_EEROR"));
            } else if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                // Failures while mapping the code are printed and swallowed so they cannot escape
                // onError.
                try {
                    handleErrorCode(apiException);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } else if (e instanceof UnknownHostException) {
                RxBus.getInstance().post(new EventObject(9, "SEVER_EEROR"));
            } else {
                RxBus.getInstance().post(new EventObject(9, "SEVER_EEROR"));
            }
        } catch (Exception e1) {
            // Anything thrown by the handling above is caught here, and the original error's stack
            // trace is printed.
            e.printStackTrace();
        }

    }

    /**
     * Maps an API error code to a display message: listed codes get a fixed message, any other
     * code falls back to the exception's own message. The message is used only for codes outside
     * 8000–8999.
     */
    private void handleErrorCode(ApiException e) {
        String errMsg = null;
        switch (e.getErrorCode()) {
            //用户错误
            case 3000:
                errMsg = "用户错误";
                break;
            case 3001:
                errMsg = "用户不存在";
                break;
            case 3003:
                errMsg = "用户名已存在";
                break;
            case 3020:
                errMsg = "用户已存在";
                break;
            case 4000:
                errMsg = "参数错误，参数缺失/数据含有无效参数";
                break;
            //验证码错误
            case 2030:
                errMsg = "用户名/密码错误，登录失败";
                break;
            case 2031:
                errMsg = "验证码已存在";
                break;
            case 2032:
                errMsg = "验证码检查出错";
                break;
            case 2033:
                errMsg = "验证码不存在";
                break;
            case 2034:
                errMsg = "验证码发送失败";
                break;
            case 2056:
                errMsg = "订单支付过期";
                break;
            //班级错误
            case 2061:
                errMsg = "不能删除待支付或已支付的订单";
                break;
            case 2064:
                errMsg = "您已经购买过此班级，不能重复购买";
                break;
            case 2052:
                errMsg = "该班级名额已满，暂时无法报名";
                break;
            //图片验证码
            case 6002:
                errMsg = "图片验证码不存在/未找到";
                break;
            case 7001:
                errMsg = "验证码生成错误";
                break;
            //redis相关错误
            case 6000:
                errMsg = "redis相关错误";
                break;

            //数据库和服务器相关错误
            case 5000:
                errMsg = "查询结果错误";
                break;
            case 5001:
                errMsg = "查询结果不符合要求错误";
                break;
            case 7000:
                errMsg = "服务器处理失败";
                break;
            default:
                // Unlisted codes, e.g. 9000, show whatever message the ApiException carries.
                errMsg = e.getMessage();
        }

        // Event types: 17 = logged in on another device, 0 = login required
        if (e.getErrorCode() == 8007) {
            RxBus.getInstance().post(new EventObject(17, "已在其他终端登录"));
        } else if (e.getErrorCode() >= 8000 && e.getErrorCode() < 9000) {
            RxBus.getInstance().post(new EventObject(0, "请账号登录后使用"));
        } else {
            // Codes outside 8000–8999 reach the view, e.g. 3001 with its fixed message.
            ErrorModel errorModel = new ErrorModel();
            errorModel.setCode(e.getErrorCode());
            errorModel.setMessage(errMsg);
            mvpView.showErrorInfo(errorModel);
        }


    }

    @Override
    public void onComplete() {
        // Successful completion only hides the dialog; results arrive through onPmNext.
        if (null != mvpView) {
            mvpView.hideDialog();
        }
    }

    /**
     * Called from onSubscribe with the same Disposable.
     */
    public abstract void onPmSubScribe(Disposable d);

    /**
     * Called from onNext for each emitted item.
     */
    public abstract void onPmNext(T t);

}
