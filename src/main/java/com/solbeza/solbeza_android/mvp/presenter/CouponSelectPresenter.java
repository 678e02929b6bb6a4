/*
 * Fetches a CouponExplainEntity for a coupon selection view. getCouponExplain asks AppDataApi with
 * the fixed key COUPON_DECLARE, applies the shared RxSchedulers transformer and forwards the
 * BaseResult to the attached CouponView, storing the Disposable in the inherited dispose
 * collection. appDataApi is set by field injection after construction.
 */
package com.solbeza.solbeza_android.mvp.presenter;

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

public class CouponSelectPresenter extends BasePresenter<CouponSelectPresenter.CouponView> {

    @Inject AppDataApi appDataApi;
    private Context context;

    @Inject
    public CouponSelectPresenter(@ActivityContext Context context){
        this.context = context;
    }

    public void getCouponExplain(){
        appDataApi.getCouponExplain("COUPON_DECLARE")
                 .compose(RxSchedulers.compose())
                 .subscribe(new BaseObserver<BaseResult<CouponExplainEntity>>(getMvpView(), context) {
                     @Override
                     public void onPmNext(BaseResult<CouponExplainEntity> t) {
                         getMvpView().handleGetCouponExplainResult(t);
                     }

                     @Override
                     public void onPmSubScribe(Disposable d) {
                         dispose.add(d);
                     }
                 });
    }

    public interface CouponView extends MvpView {

        void handleGetCouponExplainResult(BaseResult<CouponExplainEntity> couponExplainEntity);
        /**
         * Declared for the view to implement; this presenter calls neither initAvailableCouponRV
         * nor initUnavailableCouponRV.
         */
        void initAvailableCouponRV();
        void initUnavailableCouponRV();

    }

    /**
     * Declares no methods beyond those of MvpView.
     */
    public interface GetCouponExplainView extends MvpView{
    }

}
