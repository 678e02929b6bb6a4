/*
 * Fetches one campus distance value for an id and hands the wrapped server reply to the attached
 * view. The activity context arrives through the constructor, while the AppDataApi field is filled
 * by member injection afterwards, so getCampusDistance may only run once both steps are done. Each
 * request's Disposable is stored in the presenter's inherited dispose holder.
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

public class CampusDistancePresenter extends BasePresenter<CampusDistancePresenter.CampusDistanceView> {

    @Inject
    AppDataApi appDataApi;
    private Context context;

    @Inject
    public CampusDistancePresenter(@ActivityContext Context context) {
        this.context = context;
    }

    public interface CampusDistanceView extends MvpView {
        void handleCampusDistanceResult(BaseResult<String> result);
    }

    /**
     * The id goes to the API unchanged, and the whole BaseResult, not just its data, reaches
     * handleCampusDistanceResult.
     */
    public void getCampusDistance(String id) {
        appDataApi.getCampusDistance(id)
                .compose(RxSchedulers.<BaseResult<String>>compose())
                .subscribe(new BaseObserver<BaseResult<String>>(getMvpView(), context, true) {
                    @Override
                    public void onPmNext(BaseResult<String> result) {
                        getMvpView().handleCampusDistanceResult(result);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }
}
