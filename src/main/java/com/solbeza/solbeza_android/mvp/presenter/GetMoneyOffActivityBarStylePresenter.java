/*
 * Requests the currently running events menu through AboutBuyApi and delivers the wrapped
 * SelectCurrentEventsMenuEntity to the view. getMoneyOffActivityBarStyle needs no input. It starts
 * the request and adds the subscription to the inherited dispose collection, and the result comes
 * back through the one callback in getMoneyOffActivityBarStyleView. The constructor supplies the
 * activity Context, and AboutBuyApi is injected into the field afterwards.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.BaseObserver;
import com.lorlerex.rx.RxSchedulers;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;
import com.solbeza.solbeza_android.mvp.model.entity.SelectCurrentEventsMenuEntity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Description :选择当前进行中活动信息
 */
public class GetMoneyOffActivityBarStylePresenter extends BasePresenter<GetMoneyOffActivityBarStylePresenter.getMoneyOffActivityBarStyleView> {

    /**
     * Activity context, passed to each observer this presenter creates.
     */
    private Context context;

    /**
     * Unlike the other presenters here, this one depends on AboutBuyApi rather than AppDataApi;
     * package access lets its injector assign it.
     */
    @Inject
    AboutBuyApi aboutBuyApi;

    @Inject
    public GetMoneyOffActivityBarStylePresenter(@ActivityContext Context context) {
        this.context = context;
    }


    /**
     * Takes no arguments, so every call sends the same request.
     */
    public void getMoneyOffActivityBarStyle() {
        aboutBuyApi.getSelectCurrentEventsMenu()
                .compose(RxSchedulers.<BaseResult<SelectCurrentEventsMenuEntity>>compose())
                .subscribe(new BaseObserver<BaseResult<SelectCurrentEventsMenuEntity>>(getMvpView(), context, true) {
                    @Override
                    public void onPmNext(BaseResult<SelectCurrentEventsMenuEntity> baseResult) {
                        // getMvpView() is read when the response arrives.
                        getMvpView().handleGetMoneyOffActivityBarStyleResult(baseResult);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        // Keeps the subscription in the inherited collection.
                        dispose.add(d);
                    }
                });
    }

    /**
     * Implementing views receive the result only through this single callback.
     */
    public interface getMoneyOffActivityBarStyleView extends MvpView {

        public void handleGetMoneyOffActivityBarStyleResult(BaseResult<SelectCurrentEventsMenuEntity> result);
    }
}
