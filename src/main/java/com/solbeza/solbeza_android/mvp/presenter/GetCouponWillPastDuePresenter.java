/*
 * Asks AboutBuyApi for a count of coupons, named as soon to expire, and passes the response
 * straight to the attached view, keeping the subscription in the inherited dispose collection.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.annotation.SuppressLint;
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

public class GetCouponWillPastDuePresenter extends BasePresenter<GetCouponWillPastDuePresenter.GetCouponWillPastDueView> {

    /**
     * Injected by field after construction, so it is null while the constructor runs.
     */
    @Inject
    AboutBuyApi aboutBuyApi;
    private Context context;

    @Inject
    public GetCouponWillPastDuePresenter(@ActivityContext Context context) {
        this.context = context;
    }

    @SuppressLint("CheckResult")
    public void getCouponWillPastDueCount() {
        // Takes no arguments, so the count depends only on what the API returns for the current
        // call.
        aboutBuyApi.getCouponWillPastDueCount()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<Integer>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult<Integer> courseBaseResult) {
                        // The Integer payload is not checked here; the view must handle a failed
                        // result or a null count.
                        getMvpView().handleGetCouponWillPastDueResult(courseBaseResult);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        // Stored so it can be disposed along with the presenter's other
                        // subscriptions.
                        dispose.add(d);
                    }
                });
    }

    public interface GetCouponWillPastDueView extends MvpView {

        void handleGetCouponWillPastDueResult(BaseResult<Integer> data);
    }

}
