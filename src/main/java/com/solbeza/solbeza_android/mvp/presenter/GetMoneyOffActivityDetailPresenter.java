/*
 * Asks AboutBuyApi for reduce-discount data and passes the BaseResult<ReduceDiscountBean> straight
 * to the attached view. Dagger builds the presenter with the constructor and only then sets
 * aboutBuyApi, so that field is still null inside the constructor.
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
import com.solbeza.solbeza_android.mvp.model.entity.ReduceDiscountBean;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class GetMoneyOffActivityDetailPresenter extends BasePresenter<GetMoneyOffActivityDetailPresenter.GetMoneyOffActivityDetailView> {

    /**
     * Activity-qualified Context. It is handed to each BaseObserver along with the view.
     */
    private Context context;
    /**
     * Package-private so the members injector in this package can assign it after construction.
     */
    @Inject
    AboutBuyApi aboutBuyApi;

    @Inject
    public GetMoneyOffActivityDetailPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * Each call starts a new request. Earlier subscriptions stay registered, so two calls in a row
     * can deliver two results to the view.
     */
    public void getMoneyOffActivityDetail() {
        aboutBuyApi.getQueryReduceDiscount()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<ReduceDiscountBean>>(getMvpView(), context, true) {
                    @Override
                    public void onPmNext(BaseResult<ReduceDiscountBean> baseResult) {
                        // getMvpView() is read again when the result arrives, so the result goes
                        // to whichever view is attached at that moment.
                        getMvpView().handleGetMoneyOffActivityDetailResult(baseResult);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        // Keeps the subscription's Disposable in the dispose container inherited
                        // from BasePresenter instead of dropping it.
                        dispose.add(d);
                    }
                });
    }

    /**
     * The view gets the whole BaseResult wrapper. This presenter does not check it before passing
     * it on.
     */
    public interface GetMoneyOffActivityDetailView extends MvpView {
        void handleGetMoneyOffActivityDetailResult(BaseResult<ReduceDiscountBean> baseResult);
    }
}
