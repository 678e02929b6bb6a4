/*
 * Sends order-creation requests to AboutBuyApi and returns the created order to the view. Both
 * methods turn the caller's JSONObject into a JSON request body with a UTF-8 content type and post
 * it to different endpoints. Both deliver the reply to the same handleCreatePayOrderResult
 * callback, so a view using both cannot tell the replies apart by callback alone. The Context is
 * constructor-injected and aboutBuyApi is field-injected afterwards. Each subscription is kept in
 * the inherited dispose container.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.BaseObserver;
import com.lorlerex.rx.RxSchedulers;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;
import com.solbeza.solbeza_android.mvp.model.entity.CreateOrderEntity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class CreatePayOrderPresenter extends BasePresenter<CreatePayOrderPresenter.CreatePayOrderView> {
    private Context context;

    public interface CreatePayOrderView extends MvpView {
        void handleCreatePayOrderResult(BaseResult<CreateOrderEntity> setCollectResult);
    }

    @Inject
    public CreatePayOrderPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * This field stays null until field injection runs after the constructor, so neither order
     * method can be used before then.
     */
    @Inject
    AboutBuyApi aboutBuyApi;

    /**
     * desc: 创建录播支付订单
     *
     */
    public void createPayOrder(JSONObject jsonObject) {
        // toString serializes the whole JSONObject on the calling thread, before the request is
        // scheduled. Its keys become the body's JSON fields unchanged.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        aboutBuyApi.createPayOrder(requestBody).
                compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<CreateOrderEntity>>(getMvpView(), context, true) {
                    @Override
                    public void onPmNext(BaseResult<CreateOrderEntity> b) {
                        // The order result is passed on unmodified. Any check of its code or
                        // message is left to the view.
                        getMvpView().handleCreatePayOrderResult(b);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        // Adds this request's Disposable to the shared dispose container.
                        dispose.add(d);
                    }
                });
    }

    /**
     * desc: 创建1V1选择老师订单
     *
     */
    public void create1V1PayOrder(JSONObject jsonObject) {
        // The body is built exactly as in createPayOrder, so the two methods differ only in the
        // endpoint they call.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        aboutBuyApi.create1V1PayOrder(requestBody).
                compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<CreateOrderEntity>>(getMvpView(), context, true) {
                    @Override
                    public void onPmNext(BaseResult<CreateOrderEntity> b) {
                        // Uses the same callback as createPayOrder, so which order type produced
                        // the result must be known from the view's own state.
                        getMvpView().handleCreatePayOrderResult(b);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        // Tracked in the same dispose container as the other order request.
                        dispose.add(d);
                    }
                });
    }
}
