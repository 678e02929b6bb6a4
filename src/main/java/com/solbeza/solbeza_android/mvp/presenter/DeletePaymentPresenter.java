/*
 * Sends a payment-deletion request through AboutBuyApi and forwards the server's BaseResult to the
 * attached DeletePaymentView through handleDeletePaymentResult. The request runs through the
 * RxSchedulers transformer and is subscribed with a BaseObserver built from the current view and
 * the activity context. Its Disposable is added to the inherited dispose holder.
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

public class DeletePaymentPresenter extends BasePresenter<DeletePaymentPresenter.DeletePaymentView> {
    @Inject
    AboutBuyApi aboutBuyApi;

    private Context context;

    @Inject
    public DeletePaymentPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * The paymentId is passed to the API unchanged, and this method sends no other data.
     */
    public void deletePayment(String paymentId){
        aboutBuyApi.deletePayment(paymentId)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult>(getMvpView(),context) {
                    @Override
                    public void onPmNext(BaseResult baseResult) {
                        getMvpView().handleDeletePaymentResult(baseResult);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        // Storing the Disposable in the inherited dispose holder keeps this
                        // subscription tracked by the presenter.
                        dispose.add(d);
                    }
                });
    }

    public interface DeletePaymentView extends MvpView {

        void handleDeletePaymentResult(BaseResult baseResult);
    }
}
