/*
 * Queries an order's payment status and reports it through a single view callback. getPayStatus
 * sends the order number and payment type to aboutBuyApi and forwards the OrderQueryEntity result
 * as it arrives. getOfflineOrderPayStatus queries the offline endpoint through a PresenterObserver
 * lambda and clears the result data before calling the same handleGetPayStatusResult. Both paths
 * share the scheduler transformer, but only getPayStatus explicitly adds its Disposable to
 * dispose.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.BaseObserver;
import com.lorlerex.rx.PresenterObserver;
import com.lorlerex.rx.RxSchedulers;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;
import com.solbeza.solbeza_android.mvp.model.entity.OrderQueryEntity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class OrderPayStatusPresenter extends BasePresenter<OrderPayStatusPresenter.OrderPayQueryView> {
    private Context context;
    @Inject
    AboutBuyApi aboutBuyApi;

    @Inject
    public OrderPayStatusPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * @param orderNumber  订单编号
     * @param payementType 支付方式
     */
    public void getPayStatus(String orderNumber, int payementType) {
        // payementType is sent as given, with no range check here.
        aboutBuyApi.getPayStatus(orderNumber, payementType)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<OrderQueryEntity>>(getMvpView(), context, true) {
                    @Override
                    public void onPmNext(BaseResult<OrderQueryEntity> result) {
                        getMvpView().handleGetPayStatusResult(result);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    /**
     * 查询线下支付订单的状态，回调前清空结果数据
     *
     * @param orderNumber 订单编号
     */
    public void getOfflineOrderPayStatus(String orderNumber) {
        // The result data is set to null before delivery, so the view gets the offline response's
        // wrapper with no OrderQueryEntity in it. The null check skips delivery if the view has
        // been detached.
        aboutBuyApi.getOfflinePayStatus(orderNumber)
                .compose(RxSchedulers.compose())
                .subscribe(new PresenterObserver<BaseResult>(this, context, true, (data) -> {
                    OrderPayQueryView mvpView = getMvpView();
                    if (mvpView != null) {
                        data.setResultData(null);
                        mvpView.handleGetPayStatusResult(data);
                    }
                }));
    }


    public interface OrderPayQueryView extends MvpView {
        void handleGetPayStatusResult(BaseResult<OrderQueryEntity> result);
    }
}
