/*
 * Sends an order-deletion request through AboutBuyApi and passes the server's BaseResult to the
 * attached DeleteOrderView through handleDeleteOrderResult. The call runs through the RxSchedulers
 * transformer. Its Disposable is added to the inherited dispose holder when the subscription
 * starts.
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

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class DeleteOrderPresenter extends BasePresenter<DeleteOrderPresenter.DeleteOrderView> {
    @Inject
    AboutBuyApi aboutBuyApi;

    private Context context;

    @Inject
    public DeleteOrderPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    public void deleteOrder(String orderId){
        aboutBuyApi.deleteOrder(orderId)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult>(getMvpView(),context,true) {
                    @Override
                    public void onPmNext(BaseResult baseResult) {
                        // The view is looked up again when the reply arrives, so the reply goes to
                        // whatever view is attached then.
                        getMvpView().handleDeleteOrderResult(baseResult);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    public interface DeleteOrderView extends MvpView {

        void handleDeleteOrderResult(BaseResult baseResult);
    }
}
