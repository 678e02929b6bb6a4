/*
 * Fetches a dictionary entry by type through AppDataApi.getDict and forwards the
 * BaseResult<DictEntity> to the attached DictView's privacy-policy callback. Each call subscribes
 * anew, and its Disposable joins the inherited dispose collection.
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

public class LoginPageDictPresenter extends BasePresenter<LoginPageDictPresenter.DictView>{
    @Inject
    AppDataApi appDataApi;

    /**
     * Activity context given to each BaseObserver this presenter creates.
     */
    private Context context;

    @Inject
    public LoginPageDictPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * type alone selects the entry, yet whatever type is passed, the answer arrives at
     * handlePrivacyPolicyDictResult.
     */
    public void getPrivacyPolicy(String type) {
        appDataApi.getDict(type)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<DictEntity>>(getMvpView(), context) {

                    @Override
                    public void onPmNext(BaseResult<DictEntity> entityBaseResult) {
                        getMvpView().handlePrivacyPolicyDictResult(entityBaseResult);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        // Collected with the presenter's other subscriptions so they can be
                        // disposed together.
                        dispose.add(d);
                    }
                });
    }

    public interface DictView extends MvpView {
        void handlePrivacyPolicyDictResult(BaseResult<DictEntity> result);
    }
}
