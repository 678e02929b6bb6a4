/*
 * Loads the about-us content for a screen. getAboutUsEntity asks AppDataApi for the record keyed
 * "ABOUT_US_INFO" and runs the call through the shared RxSchedulers transformer. It then passes
 * only the unwrapped result data to the attached AboutUsView. The subscription's Disposable is
 * added to the inherited dispose field.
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
import com.solbeza.solbeza_android.mvp.model.entity.AboutUsEntity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AboutUsPresenter extends BasePresenter<AboutUsPresenter.AboutUsView> {

    @Inject
    AppDataApi appDataApi;

    private Context context;

    @Inject
    public AboutUsPresenter(@ActivityContext Context context){
        // appDataApi is field-injected after this constructor returns, so it is still null here
        // and must not be used in the constructor.
        this.context = context;
    }

    public void getAboutUsEntity() {
        appDataApi.getAboutUsEntity("ABOUT_US_INFO")
            .compose(RxSchedulers.compose())
            .subscribe(new BaseObserver<BaseResult<AboutUsEntity>>(getMvpView(), context, true) {
                @Override
                public void onPmNext(BaseResult<AboutUsEntity> aboutUsEntityBaseResult) {
                    getMvpView().handleAboutUsResult(aboutUsEntityBaseResult.getResultData());
                }

                @Override
                public void onPmSubScribe(Disposable d) {
                    dispose.add(d);
                }
            });
    }

    public interface AboutUsView extends MvpView {
        void handleAboutUsResult(AboutUsEntity aboutUsEntity);
    }
}
