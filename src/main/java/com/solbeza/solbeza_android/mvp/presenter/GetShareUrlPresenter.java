/*
 * Fetches a share URL string from AppDataApi, either the general one or a detail one described by
 * a caller-supplied map. Both paths pass the call through RxSchedulers.compose() and subscribe
 * with a BaseObserver built from the current view and Context. Both keep the Disposable in the
 * inherited dispose field and deliver the BaseResult<String> to the same handleGetShareUrlResult
 * callback. As a result, a view that issues both requests cannot tell from the callback alone
 * which one answered.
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

import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

public class GetShareUrlPresenter extends BasePresenter<GetShareUrlPresenter.GetShareUrlView> {
    @Inject
    AppDataApi appDataApi;
    private Context context;
    @Inject
    public GetShareUrlPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    public void getSharedUrl(){
        appDataApi.getSharedUrl()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<String>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult<String> result) {
                        getMvpView().handleGetShareUrlResult(result);
                    }

                    @Override
                    public void onPmSubScribe(Disposable disposable) {
                        dispose.add(disposable);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only defers to BaseObserver.onError, so errors are handled exactly as
                        // the base observer handles them.
                        super.onError(e);
                    }
                });
    }

    /**
     * The map goes to getDetailSharedUrl unchanged, and this method adds no entries; the answer
     * arrives through the same callback as getSharedUrl.
     */
    public void getDetailSharedUrl(Map<String,String> body) {
        appDataApi.getDetailSharedUrl(body)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<String>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult<String> result) {
                        getMvpView().handleGetShareUrlResult(result);
                    }

                    @Override
                    public void onPmSubScribe(Disposable disposable) {
                        dispose.add(disposable);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Implemented by the screen, it receives the result of either share URL request through the
     * single method below.
     */
    public interface GetShareUrlView extends MvpView {
        void handleGetShareUrlResult(BaseResult<String> result);
    }
}
