/*
 * Requests the coupon explanation from AppDataApi under a fixed key and passes the whole response
 * to the attached view; getCouponExplain is the only entry point.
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
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;
import com.solbeza.solbeza_android.mvp.model.entity.CouponExplainEntity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * <p>描述：领优惠券，获取说明</p>
 * 1，说明总述
 */
public class GetCouponExplainPresenter extends BasePresenter<GetCouponExplainPresenter.GetCouponExplainView> {

    /**
     * Injected after construction, so it must not be used from the constructor.
     */
    @Inject
    AppDataApi appDataApi;
    private Context context;

    @Inject
    public GetCouponExplainPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    @SuppressLint("CheckResult")
    public void getCouponExplain() {
        // The key is hard-coded, so every call asks for the same explanation entry.
        appDataApi.getCouponExplain("COUPON_DECLARE")
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<CouponExplainEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult<CouponExplainEntity> courseBaseResult) {
                        // No success or null check is done here; the view receives the raw
                        // BaseResult and must check it itself.
                        getMvpView().handleGetCouponExplainResult(courseBaseResult);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        // Kept in the inherited collection so it can be disposed together with the
                        // presenter's other subscriptions.
                        dispose.add(d);
                    }
                });
    }

    public interface GetCouponExplainView extends MvpView {

        void handleGetCouponExplainResult(BaseResult<CouponExplainEntity> data);
    }

}
