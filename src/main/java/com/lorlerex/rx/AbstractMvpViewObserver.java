/*
 * Base RxJava observer that links network responses to an MvpView's error display. Each item first
 * goes to the subclass through onPmNext. It is then checked as a BaseResult, and a failing result
 * code is mapped to an error message or login event. Transport errors are sorted by exception type
 * into RxBus events, error callbacks and a follow-up server check. Subclasses supply the view
 * through provideMvpView. That view may be null, and every call on it is guarded.
 */
package com.lorlerex.rx;

import android.content.Context;

import com.lorlerex.gsonfactory.ApiException;
import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.util.ApkUtil;
import com.lorlerex.util.LogUtils;
import com.lorlerex.util.NetworkUtil;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ThrowableUtil;
import com.rx2androidnetworking.Rx2AndroidNetworking;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

public abstract class AbstractMvpViewObserver<T> implements Observer<T> {
    private final Context mContext;
    private final boolean needShowServerBusy;

    public AbstractMvpViewObserver(Context context, boolean needShowServerBusy) {
        // Only the application context is kept, so the observer does not hold on to an Activity
        // context passed in by the caller.
        this.mContext = context.getApplicationContext();
        // When false, handleErrorCode drops any code outside 8000–8999, and a server check that
        // succeeds does not call onServerBusy.
        this.needShowServerBusy = needShowServerBusy;
    }

    protected abstract MvpView provideMvpView();

    @Override
    public void onComplete() {
        //空实现
    }

    @Override
    public final void onNext(@NonNull T t) {
        try {
            // Any exception from the subclass is handed to ThrowableUtil.throwInDebug instead of
            // escaping onNext, so the result-code check below still runs.
            onPmNext(t);
        } catch (Exception e) {
            ThrowableUtil.throwInDebug(e);
        }
        try {
            //转换失败或为空时由下方捕获
            BaseResult rModel = (BaseResult) t;//强制转换
            // An error is raised only when getResult() is false and the code is not "1000"; a
            // non-numeric code makes parseInt throw, which the catch below absorbs.
            if (!rModel.getResult() && !"1000".equals(rModel.getCode())) {
                int errorCode = Integer.parseInt(rModel.getCode());
                handleErrorCode(new ApiException(errorCode, rModel.getMsg()));
            }
        }catch (Exception e){

        }
    }

    public abstract void onPmNext(@NonNull T t) throws Exception;

    @Override
    public void onError(@NonNull Throwable e) {
        try {
            // Network availability is checked before the exception type, so with no connection
            // every error, including an HTTP one, becomes only the disconnect event.
            if (!NetworkUtil.isNetworkAvailable(mContext)) {
                RxBus.getInstance().post(new EventObject(8, "NETWORK_DISCONNECT"));
                return;
            }
            // For an HTTP status the view gets just the numeric code, and the server check then
            // decides whether to report it as busy.
            if (e instanceof HttpException) {
                HttpException httpException = (HttpException) e;
                ErrorModel errorModel = new ErrorModel();
                errorModel.setCode(httpException.code());
                notifyError(errorModel);
                verifyServerIsAvailable();
            } else if (e instanceof ConnectException ||  e instanceof SSLException) {
                if (NetworkUtil.isNetworkAvailable(mContext)) {
                    verifyServerIsAvailable();
                } else {
                    RxBus.getInstance().post(new EventObject(8, "NETWORK_DISCONNECT"));
                }
            } else if (e instanceof SocketTimeoutException) {
                ErrorModel errorModel = new ErrorModel();
                errorModel.setCode(0);
                errorModel.setMessage("服务连接超时");
                notifyError(errorModel);
                verifyServerIsAvailable();
            } else if (e instanceof UnknownHostException) {
                // An unknown host does not reach the view; only the RxBus event is posted.
                RxBus.getInstance().post(new EventObject(9, "SEVER_ERROR"));
            } else {
                //未知单独处理
                onRequestFail(e);
            }
        } catch (Exception ex) {
            //未知处理异常
            onRequestFail(e);
        }
    }

    /**
     * 失败处理
     */
    protected void onRequestFail(Throwable throwable) {
        ErrorModel errorModel = new ErrorModel();
        // Falls back to a fixed text when the throwable has no message.
        errorModel.setMessage(StringUtils.ifEmpty(throwable.getMessage(), "请求失败"));
        notifyError(errorModel);
    }

    /**
     * 根据errorModle自定义处理异常
     */
    private void handleErrorCode(ApiException e) {
        //是否需要显示服务器出错的信息
        if (!needShowServerBusy && (e.getErrorCode() < 8000 || e.getErrorCode() >= 9000)) {
            // When needShowServerBusy is false, result-code errors other than login codes are
            // dropped entirely, not even sent to showErrorInfo.
            return;
        }
        //默认提示
        String msg = e.getMessage();

        //处理其他特殊错误码
        if (e.getErrorCode() == 8007) {
            // 8007 is tested before the general 8000–8999 range, so it gets its own event and text
            // rather than the generic login prompt.
            RxBus.getInstance().post(new EventObject(17, "已在其他终端登录"));
            msg = "您的账号已在其他终端登录";
        } else if (e.getErrorCode() >= 8000 && e.getErrorCode() < 9000) {//登录相关错误码
            RxBus.getInstance().post(new EventObject(0, "请账号登录后使用"));
            msg = "账号过期或未登录，请登录";
        }

        ErrorModel errorModel = new ErrorModel();
        errorModel.setCode(e.getErrorCode());
        errorModel.setMessage(msg);
        notifyError(errorModel);
    }

    /**
     * 通过http请求检测接口可用性，再修改相关提示
     */
    public void verifyServerIsAvailable() {

        // The request uses the app's version name as the path parameter, and the base URL depends
        // on whether the APK is a debug build.
        Rx2AndroidNetworking.post(ApkUtil.isApkInDebug(mContext) ?
                "http://10.10.16.191:8085/stuapp_web/anonymity/stuappVersion/selectByVersionNumByAndriod/{code}" :
                "http://api.example/anonymity/stuappVersion/selectByVersionNumByAndriod/{code}")
                .addPathParameter("code", ApkUtil.getVersionName(mContext))
                .build()
                .getObjectObservable(BaseResult.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult value) {
                        LogUtils.d("Rx2AndroidNetworking onNext :" + value.toString());
                        // A true result means the server answered normally, so the earlier failure
                        // is treated as server load. Only then, and only if the flag is set, is
                        // onServerBusy called on the main thread.
                        if (value.getResult()) {
                            if (needShowServerBusy) {
                                //服务器繁忙错误
                                MvpView mvpView = provideMvpView();
                                if (mvpView != null) {
                                    mvpView.onServerBusy();
                                }
                            }
                        } else {
                            //更新服务无效错误
                            RxBus.getInstance().post(new EventObject(9, ""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed check is reported the same way as a false result, with the same
                        // event number and an empty message.
                        LogUtils.d("Rx2AndroidNetworking onError :" + e.toString());
                        //更新服务无效错误
                        RxBus.getInstance().post(new EventObject(9, ""));
                    }

                    @Override
                    public void onComplete() {
                    }
                });


    }

    /**
     * 通知页面错误信息
     */
    private void notifyError(ErrorModel errorModel) {
        MvpView mvpView = provideMvpView();
        if (mvpView != null) {
            mvpView.showErrorInfo(errorModel);
        }
    }

}
