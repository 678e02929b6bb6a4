/*
 * Requests alias data from AppDataApi and hands the unwrapped AliasTagsEntity to the attached
 * JPushInitView. getAlias starts a new subscription on each call, and every subscription's
 * Disposable is put in the inherited dispose collection.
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
import com.solbeza.solbeza_android.mvp.model.entity.AliasTagsEntity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class JPushInitPresenter extends BasePresenter<JPushInitPresenter.JPushInitView> {

    @Inject
    AppDataApi appDataApi;
    /**
     * Activity context, passed to every BaseObserver this presenter creates.
     */
    private Context context;

    @Inject
    public JPushInitPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * Each call starts a new request and nothing guards against overlapping calls, so the view can
     * receive several results.
     */
    public void getAlias() {
        appDataApi.getAlias()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<AliasTagsEntity>>(getMvpView(), context) {

                    @Override
                    public void onPmNext(BaseResult<AliasTagsEntity> entityBaseResult) {
                        // Only getResultData() reaches the view, so the BaseResult wrapper and
                        // anything else it carries is dropped here.
                        getMvpView().handleJPushInitResult(entityBaseResult.getResultData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        // Keeps the subscription in the base presenter's dispose collection
                        // alongside the others.
                        dispose.add(d);
                    }
                });
    }

    public interface JPushInitView extends MvpView {
        void handleJPushInitResult(AliasTagsEntity entityBaseResult);
    }
}
