/*
 * Asks AppDataApi for a Boolean status for a given city string and passes the wrapped result to
 * the attached view. The request's Disposable is stored in the inherited dispose collection. The
 * AppDataApi field must be injected before getCityStatus is called.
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

import javax.inject.Inject;

public class GetCityStatusPresenter extends BasePresenter<GetCityStatusPresenter.GetCityStatusView> {
    @Inject
    AppDataApi appDataApi;
    private Context context;

    @Inject
    public GetCityStatusPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * The city string is sent exactly as given. This observer uses the two-argument BaseObserver
     * constructor, unlike the sibling presenters here that also pass true.
     */
    public void getCityStatus(String city) {
        appDataApi.getCityStatus(city).compose(RxSchedulers.<BaseResult<Boolean>>compose())
                .subscribe(new BaseObserver<BaseResult<Boolean>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResult<Boolean> result) {
                        getMvpView().handleGetCityStatusResult(result);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }

                    // This only calls the base handler, so errors are handled exactly as
                    // BaseObserver handles them.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public interface GetCityStatusView extends MvpView {
        void handleGetCityStatusResult(BaseResult<Boolean> result);
    }
}
