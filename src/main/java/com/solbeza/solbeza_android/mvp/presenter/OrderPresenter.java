/*
 * Requests the order list described by an OrderListRequestForm and passes the wrapped result to
 * OrderView.handleOrderListResult. The request runs through the shared scheduler transformer. Its
 * Disposable joins the inherited dispose container, so the base presenter can cancel it along with
 * its other requests.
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
import com.solbeza.solbeza_android.mvp.model.entity.OrderListEntity;
import com.solbeza.solbeza_android.mvp.model.entity.OrderListRequestForm;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class OrderPresenter extends BasePresenter<OrderPresenter.OrderView> {
    private Context context;
    @Inject
    AboutBuyApi aboutBuyApi;

    @Inject
    public OrderPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * The form object is passed to aboutBuyApi as given. Each call starts a new request, and
     * nothing here cancels an earlier request when a new one begins.
     */
    public void getOrderList(OrderListRequestForm orderListRequestForm) {

        aboutBuyApi.getOrderList(orderListRequestForm)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<OrderListEntity>>(getMvpView(), context, true) {

                    @Override
                    public void onPmNext(BaseResult<OrderListEntity> result) {
                        getMvpView().handleOrderListResult(result);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }


    public interface OrderView extends MvpView {

        void handleOrderListResult(BaseResult<OrderListEntity> result);
    }

}
