/*
 * Fetches HuanXin user info through the injected AccountApi and passes the BaseResult response
 * unchanged to the HuanXinView. The call goes through the shared RxSchedulers transformer. The
 * subscription's Disposable is added to the inherited dispose container when it starts.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.BaseObserver;
import com.lorlerex.rx.RxSchedulers;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.AccountApi;
import com.solbeza.solbeza_android.mvp.model.entity.HuanXinEntity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class HuanXinPresenter extends BasePresenter<HuanXinPresenter.HuanXinView> {

    /**
     * Set by field injection after the constructor runs, so getHuanXinUserInfo must not be called
     * before then.
     */
    @Inject
    AccountApi accountApi;

    private Context context;

    @Inject
    public HuanXinPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    public void getHuanXinUserInfo() {
        accountApi.getHuanXinUserInfo()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<HuanXinEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult<HuanXinEntity> baseResult) {
                        getMvpView().handleHuanXinUserInfoResult(baseResult);
                    }

                    @Override
                    public void onPmSubScribe(Disposable disposable) {
                        dispose.add(disposable);
                    }
                });
    }

    public interface HuanXinView extends MvpView {
        /**
         * Receives the response wrapper exactly as the observer got it, without unpacking.
         */
        void handleHuanXinUserInfoResult(BaseResult<HuanXinEntity> entity);
    }

}
