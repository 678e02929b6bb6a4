/*
 * Runs three requests against aboutBuyApi, each for one order ID, and routes each response to its
 * own OrderDetailView callback: the full detail, the remaining time, and the cancellation. Each
 * method applies the shared scheduler transformer and passes the whole BaseResult wrapper to the
 * view. Each also adds its Disposable to the inherited dispose container, so pending calls can be
 * dropped together. The three calls are independent: nothing here orders them or shares their
 * results.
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
import com.solbeza.solbeza_android.mvp.model.entity.OrderDetailEntity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class OrderDetailPresenter extends BasePresenter<OrderDetailPresenter.OrderDetailView> {
    private Context context;
    @Inject
    AboutBuyApi aboutBuyApi;

    @Inject
    public OrderDetailPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * The BaseResult wrapper itself is delivered, so unpacking OrderDetailEntity from it is left
     * to handleOrderDetailResult.
     */
    public void getOrderDetail(String orderID) {
        aboutBuyApi.getOrderDetail(orderID)
                .compose(RxSchedulers.compose())
                .subscribe(
                        new BaseObserver<BaseResult<OrderDetailEntity>>(getMvpView(), context, true) {
                            @Override
                            public void onPmNext(BaseResult<OrderDetailEntity> orderDetailEntity) {
                                getMvpView().handleOrderDetailResult(orderDetailEntity);
                            }
                            @Override
                            public void onPmSubScribe(Disposable d) {
                                dispose.add(d);
                            }
                        });

    }


    /**
     * The Integer payload from aboutBuyApi.getOrderResiduTime reaches
     * handleOrderResidualTimeResult still inside its BaseResult; no unit conversion is done here.
     */
    public void getOrderResidueTime(String orderID) {
        aboutBuyApi.getOrderResiduTime(orderID)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<Integer>>(getMvpView(), context, true) {
                    @Override
                    public void onPmNext(BaseResult<Integer> result) {
                        getMvpView().handleOrderResidualTimeResult(result);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }


    /**
     * A raw BaseResult is used because no payload is read from it; the view gets only the wrapper
     * and decides how to react to the cancellation.
     */
    public void cancelOrder(String orderID) {
        aboutBuyApi.cancelOrder(orderID)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult>(getMvpView(), context, true) {
                    @Override
                    public void onPmNext(BaseResult result) {
                        getMvpView().handleCancelOrder(result);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }


    /**
     * The callbacks match getOrderDetail, getOrderResidueTime and cancelOrder one to one.
     */
    public interface OrderDetailView extends MvpView {
        void handleOrderDetailResult(BaseResult<OrderDetailEntity> info);

        void handleOrderResidualTimeResult(BaseResult<Integer> info);

        void handleCancelOrder(BaseResult info);
    }
}
