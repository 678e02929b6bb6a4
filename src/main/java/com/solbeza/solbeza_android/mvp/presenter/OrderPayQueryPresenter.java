/*
 * Asks the buy API for an order's payment status and hands the server's reply, unchanged, to the
 * attached view. Dagger passes the activity context to the constructor and sets the API field
 * afterwards, so orderPayQuery may only run once injection is done. A view must be attached before
 * the call, because it is read when subscribing and again when the reply arrives.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.BaseSubscriber;
import com.lorlerex.rx.RxSchedulers;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class OrderPayQueryPresenter extends BasePresenter<OrderPayQueryPresenter.OrderPayQueryView> {

    /**
     * Passed to each BaseSubscriber together with the view.
     */
    private Context context;

    /**
     * 创建dagger 实例
     *
     * @param context
     */
    @Inject
    public OrderPayQueryPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    @Inject
    AboutBuyApi appDataApi;

    public interface OrderPayQueryView extends MvpView {
        /**
         * Receives the raw BaseResult. No success check is made before this callback.
         */
        void handleOrderPayQueryResult(BaseResult result);
    }

    /**
     * 查询订单支付状态
     */
    public void orderPayQuery(String userId, int token) {
        // The subscriber gets the view that is current at subscription time. onPmNext looks the
        // view up again when the reply comes in.
        appDataApi.getPayStatus(userId, token)
                .compose(RxSchedulers.compose(() -> getMvpView().showDialog()))
                .subscribe(new BaseSubscriber<BaseResult>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult baseResult) {
                        getMvpView().handleOrderPayQueryResult(baseResult);
                    }

                    @Override
                    public void onPmSubScribe(Disposable disposable) {
                        // Adding the subscription to the inherited dispose collection keeps it
                        // reachable from the presenter after this method returns.
                        dispose.add(disposable);
                    }
                });
    }
}
