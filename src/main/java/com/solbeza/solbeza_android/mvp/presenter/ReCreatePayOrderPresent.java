/*
 * Creates or re-creates payment orders through AboutBuyApi and reports every outcome to the single
 * view callback handleReCreatePayOrderResult, passing along the string result. reCreatePayOrder
 * sends the map as given, create1V1PayOrder first turns the map into a JSON request body, and
 * createOfflineOrder sends a form object. The first two methods subscribe a BaseObserver and store
 * its Disposable in dispose. The third uses a PresenterObserver given this presenter and a lambda.
 * All three observers receive true as a third argument, which none of the other presenters'
 * requests here pass.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.BaseObserver;
import com.lorlerex.rx.PresenterObserver;
import com.lorlerex.rx.RxSchedulers;
import com.lorlerex.util.StringUtils;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;
import com.solbeza.solbeza_android.mvp.model.entity.OfflineOrderRequestForm;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 类说明：重新创建订单
 */
public class ReCreatePayOrderPresent extends BasePresenter<ReCreatePayOrderPresent.ReCreatePayOrderView> {

    private Context context;

    @Inject
    public ReCreatePayOrderPresent(@ActivityContext Context context) {
        this.context = context;
    }

    @Inject
    AboutBuyApi aboutBuyApi;

    public interface ReCreatePayOrderView extends MvpView {
        void handleReCreatePayOrderResult(BaseResult<String> baseResult);//重新创建订单
    }

    /**
     * The map goes to the API unchanged, with no checks or added keys.
     */
    public void reCreatePayOrder(Map<String, String> map) {
        aboutBuyApi.reCreatePayOrder(map).compose(RxSchedulers.compose()).subscribe(new BaseObserver<BaseResult<String>>(getMvpView(), context, true) {
            @Override
            public void onPmNext(BaseResult<String> stringBaseResult) {
                getMvpView().handleReCreatePayOrderResult(stringBaseResult);
            }

            @Override
            public void onPmSubScribe(Disposable disposable) {
                dispose.add(disposable);
            }
        });
    }

    /**
     * Unlike reCreatePayOrder, the map is sent as a JSON body; for example, a one-entry map with
     * key a and value 1 becomes the body {"a":"1"}.
     */
    public void create1V1PayOrder(Map<String, String> map) {
        RequestBody body;
        try {
            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    StringUtils.nonNull(new JSONObject(map).toString()));
        } catch (Throwable t) {
            // If building the JSON throws, the body falls back to an empty JSON object, so the
            // request is still sent, just with no fields.
            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    "{}");
        }
        aboutBuyApi.create1v1PayOrder(body).compose(RxSchedulers.compose()).subscribe(new BaseObserver<BaseResult<String>>(getMvpView(), context, true) {
            @Override
            public void onPmNext(BaseResult<String> stringBaseResult) {
                // 1v1 orders reuse the re-create callback, so the view handles both results the
                // same way.
                getMvpView().handleReCreatePayOrderResult(stringBaseResult);
            }

            @Override
            public void onPmSubScribe(Disposable disposable) {
                dispose.add(disposable);
            }
        });
    }

    /**
     * 创建线下支付订单
     */
    public void createOfflineOrder(OfflineOrderRequestForm form) {
        aboutBuyApi.createOfflineOrder(form)
                .compose(RxSchedulers.compose())
                .subscribe(new PresenterObserver<BaseResult<String>>(this, context, true, baseResult -> {
                    ReCreatePayOrderView view = getMvpView();
                    // The view may have been detached by the time the order result returns; in
                    // that case the null check skips the callback.
                    if (null != view) {
                        view.handleReCreatePayOrderResult(baseResult);
                    }
                }));
    }

}
