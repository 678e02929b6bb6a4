/*
 * Loads area data from appDataApi under the fixed key "LIVING_CLASS_CITY" and passes it to a view.
 * getOnLineAreaEntity runs the request through the shared scheduler transformer. It hands the
 * whole BaseResult wrapper to OnLineAreaView.handleOnLineAreaResult, so unpacking the result is
 * left to the view. The Disposable is kept in the inherited dispose container so the base
 * presenter can cancel it.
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
import com.solbeza.solbeza_android.mvp.model.entity.AreaAcrossTheCountryEntity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class OnLineAreaPresenter extends BasePresenter<OnLineAreaPresenter.OnLineAreaView> {

    private Context context;
    @Inject
    AppDataApi appDataApi;

    @Inject
    public OnLineAreaPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * BaseObserver is built here with only the view and the context, without the extra true
     * argument that NearSchoolPresenter passes.
     */
    public void getOnLineAreaEntity() {

        appDataApi.getOnLineAreaData("LIVING_CLASS_CITY")
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<AreaAcrossTheCountryEntity>>(getMvpView(), context) {

                    @Override
                    public void onPmNext(BaseResult<AreaAcrossTheCountryEntity> result) {
                        getMvpView().handleOnLineAreaResult(result);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }

                });

    }


    public interface OnLineAreaView extends MvpView {

        void handleOnLineAreaResult(BaseResult<AreaAcrossTheCountryEntity> result);

    }


}
