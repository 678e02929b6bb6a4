/*
 * Requests the payment-cart count from AboutBuyApi and forwards the BaseResult<Integer> to the
 * attached view. The constructor stores only the Context, and Dagger sets aboutBuyApi afterwards,
 * so getPaymentCartCount must not run before injection has finished.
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

public class GetPaymentCartCountPresenter extends BasePresenter<GetPaymentCartCountPresenter.GetPaymentCartCountView> {
    /**
     * Passed to every BaseObserver together with the current view.
     */
    private Context context;
    @Inject
    AboutBuyApi aboutBuyApi;

    @Inject
    public GetPaymentCartCountPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * Takes no arguments, and each call issues a fresh request whose Disposable is kept with the
     * earlier ones.
     */
    public void getPaymentCartCount() {
        aboutBuyApi.getPaymentCartCount()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<Integer>>(getMvpView(), context, true) {
                    @Override
                    public void onPmNext(BaseResult<Integer> baseResult) {
                        // The view is looked up when the count arrives, not when the request
                        // starts.
                        getMvpView().handleGetPaymentCartCountResult(baseResult);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        // Stored in the dispose container inherited from BasePresenter.
                        dispose.add(d);
                    }
                });
    }

    /**
     * The callback receives the unwrapped BaseResult, so the view itself reads the Integer out of
     * it.
     */
    public interface GetPaymentCartCountView extends MvpView {
        void handleGetPaymentCartCountResult(BaseResult<Integer> baseResult);
    }
}
