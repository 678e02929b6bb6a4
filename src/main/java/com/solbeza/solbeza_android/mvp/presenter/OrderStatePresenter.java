/*
 * Fetches the state of one order through AboutBuyApi and passes the returned data to the attached
 * view. The aboutBuyApi field is set only after the constructor runs, so getOrderState must not be
 * called before injection has finished. The constructor keeps only the activity context, which is
 * passed on to the observer.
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
import com.solbeza.solbeza_android.mvp.model.entity.OrderStateEntity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class OrderStatePresenter extends BasePresenter<OrderStatePresenter.OrderStateView> {
    @Inject
    AboutBuyApi aboutBuyApi;

    private Context context;
    @Inject
    public OrderStatePresenter(@ActivityContext Context context) {
        this.context = context;
    }

    public interface OrderStateView extends MvpView{
        void handleOrderStateResult(OrderStateEntity orderStateEntity);
    }
    /**
     * The request runs with the schedulers from RxSchedulers.compose. The view receives only
     * getResultData, not the other fields of the BaseResult.
     */
    public void getOrderState(String orderSn){
        aboutBuyApi.getOrderState(orderSn).compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<OrderStateEntity>>(getMvpView(), context,true) {
                    @Override
                    public void onPmNext(BaseResult<OrderStateEntity> orderStateEntityBaseResult) {
                        getMvpView().handleOrderStateResult(orderStateEntityBaseResult.getResultData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        // Hands the subscription to the inherited dispose holder, so it is kept
                        // with the presenter's other subscriptions.
                        dispose.add(d);
                    }
                });
    }
}
