/*
 * Loads coupon pop-up data through AboutBuyApi with four independent requests: two image infos
 * from the same endpoint under different fixed keys, a coupon list and a list of strings. Each
 * method subscribes on its own and forwards the raw BaseResult to a separate view callback, so
 * results of concurrent calls never share a handler. Every subscription is kept in the inherited
 * dispose collection.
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
import com.solbeza.solbeza_android.mvp.model.entity.CouPonEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CouponPopInfoEntity;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * <p>描述：新老用户 弹窗图</p>
 * 1，获取弹窗图Url
 */
public class GetCouponPopupInfoPresenter extends BasePresenter<GetCouponPopupInfoPresenter.GetCouponPopInfoView> {

    /**
     * Field-injected after the constructor, so it is null until the factory or the injector sets
     * it.
     */
    @Inject
    AboutBuyApi aboutBuyApi;
    private Context context;

    @Inject
    public GetCouponPopupInfoPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    @SuppressLint("CheckResult")
    public void getCouponExplain() {
        // Same endpoint as getCouponExplainOnlyImg; only the key and the view callback differ.
        aboutBuyApi.getCouponPopInfo("COUPON_NEW_USER_IMG")
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<CouponPopInfoEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult<CouponPopInfoEntity> courseBaseResult) {
                        // Passed unchecked; the view must test the result flag and a null payload.
                        getMvpView().handleGetCouponPopInfoResult(courseBaseResult);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void getCouponExplainOnlyImg() {
        // Uses the all-user key and reports through handleGetCouponPopInfoOnlyImgResult, so the
        // view can tell the two image responses apart.
        aboutBuyApi.getCouponPopInfo("COUPON_ALL_USER_IMG")
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<CouponPopInfoEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult<CouponPopInfoEntity> courseBaseResult) {
                        getMvpView().handleGetCouponPopInfoOnlyImgResult(courseBaseResult);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void getCouponList() {
        aboutBuyApi.getNewUsersCouponList()//券列表
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<List<CouPonEntity>>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult<List<CouPonEntity>> couponResult) {
                        // The coupon list reaches the view unchanged, whether the call succeeded
                        // or not.
                        getMvpView().handleGetCouponPopTextInfoResult(couponResult);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void getCouponInfo() {
        aboutBuyApi.getCouponInfo()//素材
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<List<String>>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult<List<String>> couponResult) {
                        // The string list is forwarded as-is, including when it is empty or null.
                        getMvpView().handleGetCouponPopEveryDay(couponResult);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    /**
     * Each request has its own callback, so an implementation must provide all four even if it
     * only triggers some of the requests.
     */
    public interface GetCouponPopInfoView extends MvpView {

        void handleGetCouponPopInfoResult(BaseResult<CouponPopInfoEntity> data);

        void handleGetCouponPopInfoOnlyImgResult(BaseResult<CouponPopInfoEntity> data);

        void handleGetCouponPopTextInfoResult(BaseResult<List<CouPonEntity>> data);

        void handleGetCouponPopEveryDay(BaseResult<List<String>> data);
    }

}
