/*
 * Fetches dictionary entries for the privacy-agreement dialog and passes them to its view. Both
 * request methods call AppDataApi.getDict with the caller's code, apply RxSchedulers.compose(),
 * and subscribe a BaseObserver built from the current view and context. Each subscription's
 * Disposable is added to the inherited dispose collection. The two methods differ only in which
 * view callback receives the result, so the view can tell the first request from the second. The
 * context arrives through the constructor and appDataApi by field injection afterwards, so neither
 * request may run before injection completes.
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
import com.solbeza.solbeza_android.mvp.model.entity.DictEntity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * 类说明：隐私协议弹框页数据请求
 */

public class PrivacyAgreementPresenter extends BasePresenter<PrivacyAgreementPresenter.PrivacyAgreementView> {

    private Context context;

    @Inject
    public PrivacyAgreementPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    @Inject
    AppDataApi appDataApi;

    public interface PrivacyAgreementView extends MvpView {
        void handlePrivacyAgreementViewInfoResult(BaseResult<DictEntity> baseResult);//第一次打开用户协议

        void handlePrivacyAgreementViewInfoResultSecond(BaseResult<DictEntity> baseResult);
    }

    public void getUserAgreementFirst(String code) {
        // The view is read once to build the observer and again in onPmNext when the response
        // arrives.
        appDataApi.getDict(code).compose(RxSchedulers.compose()).subscribe(new BaseObserver<BaseResult<DictEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResult<DictEntity> dictEntityBaseResult) {
                getMvpView().handlePrivacyAgreementViewInfoResult(dictEntityBaseResult);
            }

            @Override
            public void onPmSubScribe(Disposable disposable) {
                // Holds the Disposable in the inherited dispose collection alongside the
                // presenter's other subscriptions.
                dispose.add(disposable);
            }
        });
    }

    /**
     * Same request as getUserAgreementFirst; only the callback differs, so two codes can be loaded
     * and their results kept apart.
     */
    public void getUserAgreementSecond(String code) {
        appDataApi.getDict(code).compose(RxSchedulers.compose()).subscribe(new BaseObserver<BaseResult<DictEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResult<DictEntity> dictEntityBaseResult) {
                getMvpView().handlePrivacyAgreementViewInfoResultSecond(dictEntityBaseResult);
            }

            @Override
            public void onPmSubScribe(Disposable disposable) {
                dispose.add(disposable);
            }
        });
    }
}
