/*
 * Loads an AreaEntity through AppDataApi and hands it to the attached AreaView. The context
 * arrives through the constructor and the API through field injection, so getAreaEntity can run
 * only after injection has finished.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.BaseObserver;
import com.lorlerex.rx.RxSchedulers;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;
import com.solbeza.solbeza_android.mvp.model.entity.AreaEntity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AreaPresenter extends
        BasePresenter<AreaPresenter.AreaView> {

    @Inject
    public AreaPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    private Context context;

    @Inject
    AppDataApi appDataApi;

    public interface AreaView extends MvpView {
        /**
         * Abstract rather than defaulted, so every AreaView must implement it; it receives the
         * entity exactly as the API returned it.
         */
        void handleAreaResult(AreaEntity pinCodeEntity);

    }

    /**
     * Each call starts one subscription and adds it to the inherited dispose container; the result
     * reaches the view from onPmNext.
     */
    public void getAreaEntity() {
        appDataApi.getAreaEntity()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<AreaEntity>(getMvpView(), context, true) {
                    @Override
                    public void onPmNext(AreaEntity pinCodeEntity) {
                        getMvpView().handleAreaResult(pinCodeEntity);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

}
