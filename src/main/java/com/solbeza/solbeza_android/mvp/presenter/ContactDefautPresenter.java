/*
 * Fetches the default contact with a request that takes no arguments and hands the full typed
 * BaseResult to the attached view. The call is wrapped by RxSchedulers with a dialog listener, and
 * its Disposable goes into the inherited dispose container. appDataApi is injected after
 * construction and must be set before the fetch.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.BaseSubscriber;
import com.lorlerex.rx.RxSchedulers;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;
import com.solbeza.solbeza_android.mvp.model.entity.DefautContactEntity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ContactDefautPresenter extends BasePresenter<ContactDefautPresenter.ContactDefautView>{

    /**
     * Package-private for the members injector; it is null until that injection runs.
     */
    @Inject
    AppDataApi appDataApi;
    private Context context;

    @Inject
    public ContactDefautPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * Takes no parameters, so every call sends the same request.
     */
    public void getDefautContactEntity(){
        appDataApi.getDefautContactEntity()
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
          @Override public void showTime() {
              getMvpView().showDialog();
          } }))
                .subscribe(new BaseSubscriber<BaseResult<DefautContactEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult<DefautContactEntity> result) {
                        // Forwards the whole BaseResult, unlike the list presenters that unwrap
                        // getResultData, so the view does its own unwrapping.
                        getMvpView().handleContactDefautResult(result);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    public interface ContactDefautView extends MvpView {
        void handleContactDefautResult(BaseResult<DefautContactEntity> result);
    }
}
